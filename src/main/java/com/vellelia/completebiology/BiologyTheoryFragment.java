/*
 * Loads all rows of the question table as AssignmentObject items, shows them through
 * AssignmentAdapter, and opens SingleAssignmentActivity for the tapped question.
 */
package com.vellelia.completebiology;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class BiologyTheoryFragment extends Fragment {

	private List<AssignmentObject> mList;
    private AdView mAdView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_biology_theory, container, false);
		
		TutorialBackend.getInstance().init(view.getContext());
		
	
		// The list is kept in a field so the click handler can map a position back to its item.
		mList = TutorialBackend.getInstance().getAllAssignments("question");
		
		ListView mListView = view.findViewById(R.id.assignment); 
		mListView.setAdapter(new AssignmentAdapter(view.getContext(), mList));
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position,long rowId) {
	        	// AssignmentAdapter's item id is only the position, so the database id is taken
	        	// from the item itself and sent as QuestionId.
	        	int id = mList.get(position).getId();
	        	Intent mIntent = new Intent(getActivity(), SingleAssignmentActivity.class);
	        	mIntent.putExtra("QuestionId", id);
	        	startActivity(mIntent);
	              
	        }     
      	});
		
		return view;
	}

}
