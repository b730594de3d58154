/*
 * Lists every row of the dictionary table through a FormulaAdapter that shows the word column, and
 * opens DictionaryMeaningActivity for the tapped entry. The cursor is kept in a field so it can be
 * closed when the view is rebuilt and when the fragment is destroyed.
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

public class BiologyDictionaryFragment extends Fragment {

    private ListView dictionary;
    private Cursor cursor;
    private String firstCol = "word";
    private AdView mAdView;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_biology_dictionary, container, false);

		// FormulaAdapter keeps this column name in a static field shared by all its instances, so
		// it must be set before rows bind, and the last fragment to call it decides the column for
		// every FormulaAdapter.
		FormulaAdapter.setFirstCol(firstCol);
		TutorialBackend.getInstance().init(view.getContext());
		// A recreated view gets a new cursor, so the one from the earlier view is closed first.
		if (cursor != null) {
			cursor.close();
		}
		cursor = TutorialBackend.getInstance().getAllRows("dictionary");
		dictionary = view.findViewById(R.id.dictionary);
		dictionary.setAdapter(new FormulaAdapter(view.getContext(), cursor, 0));
		dictionary.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Intent mIntent = new Intent(getActivity(), DictionaryMeaningActivity.class);
                // For a CursorAdapter, rowId is the tapped row's _id value, narrowed here to int
                // and sent as the dictionaryId extra.
                int dbId = (int) rowId;
                mIntent.putExtra("dictionaryId", dbId);
                startActivity(mIntent);

            }
        });

		return view;


	}

    @Override
    public void onDestroy() {
        // Closes the cursor the list adapter was reading, once the fragment itself is destroyed.
        if (cursor != null) {
            cursor.close();
        }
        if(mAdView != null){
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
