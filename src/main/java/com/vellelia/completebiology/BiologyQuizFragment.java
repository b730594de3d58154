/*
 * Shows a single button that starts QuizPageActivity; the fragment keeps no state and passes no
 * extras.
 */
package com.vellelia.completebiology;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class BiologyQuizFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_biology_quiz, container, false);
		
		Button biology_button = view.findViewById(R.id.quizbutton);
		biology_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(getActivity(), QuizPageActivity.class);
				startActivity(mIntent);
				
			}
		});
		
		return view;
	}

}
