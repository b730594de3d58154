/*
 * Lists every row of the formula table through a FormulaAdapter showing the name column, and opens
 * SingleFormulaActivity with the tapped row's id. The cursor field lets a rebuilt view and
 * onDestroy close the cursor opened earlier.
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

public class BiologyFormulasFragment extends Fragment {

	private Cursor cursor;
	private String firstCol = "name";
    private AdView mAdView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_biology_formulas, container, false);
		
		// This static setting is shared with the dictionary fragment, so "name" here replaces
		// "word" for every FormulaAdapter that binds afterwards.
		FormulaAdapter.setFirstCol(firstCol);
		TutorialBackend.getInstance().init(view.getContext());
		// A recreated view gets a new cursor, so the one from the earlier view is closed first.
		if (cursor != null) {
			cursor.close();
		}
		cursor = TutorialBackend.getInstance().getAllRows("formula");
		ListView mList = view.findViewById(R.id.formulas);
		mList.setAdapter(new FormulaAdapter(view.getContext(), cursor, 0));
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Intent mIntent = new Intent(getActivity(), SingleFormulaActivity.class);

                // rowId is the cursor's _id for the tapped row, sent as the formulaId extra.
                int tutorialId = (int) rowId;
                mIntent.putExtra("formulaId", tutorialId);
                startActivity(mIntent);

            }
        });

		return view;
	}

    @Override
    public void onDestroy() {
        // Closes the cursor from the most recent onCreateView.
        if (cursor != null) {
            cursor.close();
        }
        if(mAdView != null){
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
