/*
 * Turns Cursor rows into tutorial_list items: newView inflates the row layout, and bindView fills
 * the title and summary from the current row and sets a fixed icon. The column names are static,
 * so setFirstCol and setSecondCol must be called before rows are bound, and the choice applies to
 * every TutorialAdapter at once.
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

/**
 * Binds cursor rows to tutorial_list rows, showing the columns named by setFirstCol and
 * setSecondCol as title and summary.
 */
public class TutorialAdapter extends CursorAdapter {
    private Context context;
    /**
     * Static and reassigned by each constructor, so every instance inflates with the inflater from
     * the most recently created adapter's context.
     */
    private static LayoutInflater mInflater;
    private static String firstCol, secondCol;



    public TutorialAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.context = context;
        mInflater = LayoutInflater.from(this.context);

    }

    public static void setFirstCol(String colname)
    {
        firstCol = colname;    // column shown as the title
    }

    public static void setSecondCol(String colname)
    {
        secondCol = colname;   // column shown as the summary
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        return mInflater.inflate(R.layout.tutorial_list, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor c) {

        // The ebrima font is created from assets on every bind and applied to the title only.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/ebrima.ttf");
        TextView title = view.findViewById(R.id.tutText);
        TextView summary = view.findViewById(R.id.textsummary);
        ImageView imageIcon = view.findViewById(R.id.tutorialicon);
        title.setTypeface(custom_font);

        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column with
        // the configured name.
        title.setText(c.getString(c.getColumnIndexOrThrow(firstCol)));
        summary.setText(c.getString(c.getColumnIndexOrThrow(secondCol)));
        imageIcon.setImageResource(R.drawable.tutorialicon);
    }




}
