/*
 * Shows a list of AssignmentObject questions. Each row's question text is rendered as HTML in the
 * nobile font, and when the item has an image path, an inline image is loaded from the app assets.
 * getView builds the HTML and hands it to Html.fromHtml together with imageGetter. The getter
 * ignores the tag's source and reads the stringPath field instead, which getView sets for the
 * current row just before the call, so the two share that field and fromHtml must run right after
 * it is set. The image's size comes from decoding the asset a second time and scaling it to the
 * screen width.
 */
package com.vellelia.completebiology;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AssignmentAdapter extends BaseAdapter {
    /**
     * The list is held by reference, and getCount and getItem read it directly.
     */
    private List<AssignmentObject> mListObject;
    private Context mContext;

    public AssignmentAdapter(Context context, List<AssignmentObject> myObject) {
        this.mContext = context;
        this.mListObject = myObject;


    }

    @Override
    public int getCount() {
        return mListObject.size();
    }

    @Override
    public AssignmentObject getItem(int position) {
        return mListObject.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a click handler that needs the database id must read it
        // from the item, as BiologyTheoryFragment does with getId.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        View rowView = convertView;


        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // A row view is inflated only when no recycled one is passed in; recycled views reuse the
        // Holder kept in their tag, so findViewById runs once per row view.
        if (rowView == null) {

            rowView = inflater.inflate(R.layout.assignment_listing, parent, false);
            // configure view holder
            holder = new Holder();

            holder.question = rowView.findViewById(R.id.assignmentquestion);

            rowView.setTag(holder);
        } else {
            holder = (Holder) rowView.getTag();


        }

        // Append an image tag when the question has an image; the image getter loads it from the assets.
        String mPath = mListObject.get(position).getImage();
        // Must be set before Html.fromHtml below, because imageGetter reads this field while
        // parsing rather than its source argument.
        stringPath = mPath;
        String mContent;
        if (stringPath != null && !stringPath.equals("")) {
            mContent = mListObject.get(position).getQuestion() + "<p><img src='file:///android_asset/'" + stringPath + "alt='chemistry' /></p>";
        } else {
            mContent = mListObject.get(position).getQuestion();
        }


        // Html.fromHtml calls imageGetter synchronously for each img tag it meets before it
        // returns, so the getter sees this row's stringPath.
        String ht = "<html> <head></head> <body>" + mContent + "</body></html>";
        Spanned htmlstr = Html.fromHtml(ht, imageGetter, null);


        // The typeface is created from the asset again on every getView call.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/nobile.ttf");

        holder.question.setTypeface(custom_font);
        holder.question.setText(htmlstr);


        return rowView;
    }
    // elimiate repeatative views
    static class Holder {

        TextView question;
    }

    /**
     * Holds the image path of the row most recently bound; empty until getView first runs.
     */
    String stringPath = "";
    // Loads the current row's image from the assets and scales it to the screen width.
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            Drawable d = null;
            String realImageName;
            // Only null falls back to noimage.png; any other value, including an empty string, is
            // opened as given.
            if (stringPath == null) {
                realImageName = "noimage.png";
            } else {
                realImageName = stringPath;
            }

            try {

                // The asset is read twice: once into the Drawable that is returned, and once as a
                // Bitmap whose size sets the bounds. An IOException is logged and d is returned as
                // it stands.
                InputStream imageStream = mContext.getAssets().open(realImageName);
                d = Drawable.createFromStream(imageStream, null);
                imageStream.close();

                Bitmap imagePathToBitmap = getBitmapFromAsset(realImageName);
                int[] dimen = returnScaledDrawable(imagePathToBitmap);
                d.setBounds(0, 0, dimen[0], dimen[1]);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return d;
        }
    };

    /**
     * Returns the decoded bitmap; an IOException on open or close is printed and not rethrown.
     */
    private Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = mContext.getAssets();

        InputStream istr = null;
        try {
            istr = assetManager.open(strName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        try {
            if (istr != null) {
                istr.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // Scales the image to the screen width minus a margin, keeping its aspect ratio.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private int[] returnScaledDrawable(Bitmap mDrawableBitmap) {
        int bWidth = mDrawableBitmap.getWidth();
        int bHeight = mDrawableBitmap.getHeight();

        double imageAspectRatio = (double) bWidth / bHeight;

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int scaledWidth;
        Point size = new Point();

        int width;

        // Display.getSize is available from HONEYCOMB_MR2, the level named in the annotation, and
        // gives the size in pixels.
        display.getSize(size);
        width = size.x;

        scaledWidth = width - 20;


        // Example: a 1080 px wide display gives scaledWidth 1060; a 400x200 bitmap has ratio 2.0,
        // so scaledHeight is 530.
        int scaledHeight = (int) (scaledWidth / imageAspectRatio);

        return new int[]{scaledWidth, scaledHeight};
    }
}
