/*
 * Lets the user keep a single text note. When the view is created, the saved note from
 * TutorialBackend is put into the EditText; Save writes the field's text back, and Delete clears
 * the stored rows and the field. All storage goes through the TutorialBackend singleton, which is
 * initialised with the view's context before the note is read.
 */
package com.vellelia.completebiology;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class BiologyNotesFragment extends Fragment {

    private EditText notes;
    private AdView mAdView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_biology_notes, container, false);
		TextView headerText = view.findViewById(R.id.textView1);
		// The header uses the same nobile font asset as the other screens.
		Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nobile.ttf");
		headerText.setTypeface(custom_font);
		TutorialBackend.getInstance().init(view.getContext());
		String savedNote = TutorialBackend.getInstance().getSavedNote();
		notes = view.findViewById(R.id.summarynote);
		// Only a non-empty saved note is shown. getSavedNote must not return null, or equals
		// throws.
		if (!savedNote.equals("")) {
			notes.setText(savedNote);
		}
		
		Button savenote = view.findViewById(R.id.savenote);
		Button deletenote = view.findViewById(R.id.deletenote);
		
		savenote.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The text is read at click time, so any edits made since the view was created are
				// what gets saved.
				String newnote = notes.getText().toString();
				// When isTableNotEmpty("note") is true the text goes through updateRowInTable,
				// otherwise through insertNewNote. Empty text is refused in both branches.
				if (TutorialBackend.getInstance().isTableNotEmpty("note")) {
					if (newnote.equals("")) {
						Toast.makeText(getActivity().getApplicationContext(), "Please make a note before saving", Toast.LENGTH_SHORT).show();
					}else {
						TutorialBackend.getInstance().updateRowInTable(newnote);
					}
				} else {
					if (newnote.equals("")) {
						Toast.makeText(getActivity().getApplicationContext(), "Please make a note before saving", Toast.LENGTH_SHORT).show();
					}else {
						TutorialBackend.getInstance().insertNewNote(newnote);
						Toast.makeText(getActivity().getApplicationContext(), "Your note has been successfully saved", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		
		deletenote.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The stored rows are removed first; the field is then emptied so the screen
				// matches the empty store.
				TutorialBackend.getInstance().deleteAllRowInTable();
				notes.setText("");
				Toast.makeText(getActivity().getApplicationContext(), "Note has been successfully deleted", Toast.LENGTH_SHORT).show();
			}
		});	
		
		return view;
	}

    @Override
    public void onDestroy() {
        // The ad view is destroyed only when the field has been set.
        if(mAdView != null){
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
