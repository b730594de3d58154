/*
 * Binds cursor rows into formula_list rows, showing the text of the column named by the static
 * firstCol in the ebrima font, with the same picon icon on every row. firstCol and the inflater
 * are static, so every instance shares them, and each new instance replaces the inflater.
 */
package com.vellelia.completebiology;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class FormulaAdapter extends CursorAdapter {

	private static LayoutInflater mInflater;
	private static String firstCol = null;
    private Context context;

	public FormulaAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
        this.context = context;
        mInflater = LayoutInflater.from(this.context);
	}
	
	public static void setFirstCol(String colname) {
		firstCol = colname;
	}
	

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return mInflater.inflate(R.layout.formula_list, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor c) {
		Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/ebrima.ttf");

		TextView title = view.findViewById(R.id.tutText);
		ImageView imageIcon = view.findViewById(R.id.tutorialicon);
		title.setTypeface(custom_font);
		// getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column of
		// that name, so setFirstCol must name a column of the table behind the cursor.
		title.setText(c.getString(c.getColumnIndexOrThrow(firstCol)));
		imageIcon.setImageResource(R.drawable.picon);

	}

}
