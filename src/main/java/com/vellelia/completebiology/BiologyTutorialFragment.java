/*
 * Lists the tutorial table through a TutorialAdapter showing the name and summary columns, and
 * opens SingleTutorialActivity with the tapped row's id. The cursor is kept so a rebuilt view and
 * onDestroy can close the one opened earlier.
 */
package com.vellelia.completebiology;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

public class BiologyTutorialFragment extends Fragment {

	private Cursor cursor;
	private String firstCol = "name";
    private String secondCol = "summary";
    private AdView mAdView;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_biology_tutorial, container, false);
		
		// Unlike the other fragments here, init is given the application context rather than the
		// view's context.
		TutorialBackend.getInstance().init(getActivity().getApplicationContext());
		// Both column names go to static setters on TutorialAdapter, so they are set before the
		// adapter is created and binds rows.
		TutorialAdapter.setFirstCol(firstCol);
        TutorialAdapter.setSecondCol(secondCol);

        // A recreated view gets a new cursor, so the one from the earlier view is closed first.
        if (cursor != null) {
            cursor.close();
        }
        cursor = TutorialBackend.getInstance().getAllRows("tutorial");
		ListView mList = view.findViewById(R.id.tutorials);
		mList.setAdapter(new TutorialAdapter(view.getContext(), cursor, 0));
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Intent mIntent = new Intent(getActivity(), SingleTutorialActivity.class);

                // rowId is the _id of the tapped row, narrowed to int for the tutorialId extra.
                int tutorialId = (int) rowId;
                mIntent.putExtra("tutorialId", tutorialId);
                startActivity(mIntent);
            }
        });

		return view;
	}

    @Override
    public void onDestroy() {
        if (cursor != null) {
            cursor.close();
        }
        super.onDestroy();
    }

}
