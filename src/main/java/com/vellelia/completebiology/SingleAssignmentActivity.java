/*
 * Shows one assignment question from TutorialBackend, chosen by the id Ultility.getId returns for
 * "QuestionId". The question, with an optional image tag, is wrapped in an HTML body and rendered
 * through Html.fromHtml with imageGetter, which loads the asset named by stringPath and sizes it
 * to the screen width via getBitmapFromAsset and returnScaledDrawable. The solution view starts
 * hidden: the hints button only shows a "Solution" heading, while the solution button renders the
 * solution and its image the same way through solutionImageGetter. stringPath and solutionPath are
 * fields because the image getters read them instead of the src attribute.
 */
package com.vellelia.completebiology;

import android.annotation.TargetApi;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;

public class SingleAssignmentActivity extends AppCompatActivity {
    private TextView solutionQuestion;
    private AssignmentObject questionObject;
    /**
     * Asset name of the question image, read later by imageGetter while the question HTML is
     * parsed.
     */
    private String  stringPath;
    /**
     * Set by the solution button just before its HTML is parsed, so solutionImageGetter sees the
     * current value.
     */
    private String solutionPath;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_assignment);


        //Get tracker.
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(
                AnalyticsApplication.TrackerName.APP_TRACKER);
        // Set screen name.

        t.setScreenName(getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());


        TextView mainQuestion = findViewById(R.id.realquestion);
        solutionQuestion = findViewById(R.id.questionbody);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/ebrima.ttf");

        mainQuestion.setTypeface(custom_font);
        solutionQuestion.setTypeface(custom_font);

        int questionId = Ultility.getId(this, "QuestionId");


        TutorialBackend.getInstance().init(this);
        // The backend is initialised with this context before the assignment is fetched.
        questionObject = TutorialBackend.getInstance().getAssignmentById("question", questionId);


        stringPath = questionObject.getImage();
        String questionWithImage;
        // Both null and the empty string count as no image here, whereas the solution branch
        // checks only for null.
        if (stringPath != null && !stringPath.equals("")) {
            questionWithImage = questionObject.getQuestion() + "<p><img src='file:///android_asset/'" + stringPath + "alt='math' /></p>";



        }else {

             questionWithImage = questionObject.getQuestion();
        }


        //wrap the question and its image in an html document
        String ht = "<html> <head></head> <body>"+questionWithImage+"</body></html>";
        // fromHtml calls imageGetter for each img tag it meets, and the getter supplies the
        // drawable and its size.
        Spanned htmlstr = Html.fromHtml(ht, imageGetter, null);

        mainQuestion.setText(htmlstr);

        // The solution area stays hidden until either button is pressed.
        solutionQuestion.setVisibility(View.GONE);


        Button hints = findViewById(R.id.qhints);
        Button assignSolution = findViewById(R.id.qsolutin);

        hints.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The hints button shows the area with only a plain "Solution" heading.
                solutionQuestion.setVisibility(View.VISIBLE);
                solutionQuestion.setText(Html.fromHtml("<h5>Solution</h5>"));

            }
        });

        assignSolution.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                solutionQuestion.setVisibility(View.VISIBLE);

                solutionPath = questionObject.getImageSolution();
                System.out.println("Evaluate image path " + stringPath);

                String questionWithImage;
                if (solutionPath == null ) {
                    questionWithImage = questionObject.getSolution();
                }else {
                    questionWithImage = questionObject.getSolution() + "<p><img src='file:///android_asset/'" + solutionPath + "alt='math' /></p>";

                }

                // The solution gets its own green heading ahead of the solution text.
                String ht = "<html> <head></head> <body> <h5 style='color:green;'>Solution</h5>"+questionWithImage+"</body></html>";
                Spanned htmlstr = Html.fromHtml(ht, solutionImageGetter, null);

                solutionQuestion.setText(htmlstr);

            }
        });

        mAdView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }


    /**
     * Ignores the source argument and always loads stringPath's asset, falling back to noimage.png
     * when stringPath is null or empty; it returns null if the asset cannot be opened.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            String realImageName;
            if (stringPath == null || stringPath.equals("")) {
                realImageName = "noimage.png";
            }else {
                realImageName = stringPath;
            }
            Drawable d = null;
            try {
            // asset folder
                InputStream imageStream = getAssets().open(realImageName);
                d = Drawable.createFromStream(imageStream, null);
                imageStream.close();
                // The asset is decoded a second time as a Bitmap only to read its pixel size for
                // scaling.
                Bitmap imagePathToBitmap = getBitmapFromAsset(realImageName);
                int[] dimen = returnScaledDrawable(imagePathToBitmap);
                // Drawables start with empty bounds, and Html image spans draw within them, so
                // without this the image would not show.
                d.setBounds(0, 0, dimen[0], dimen[1]);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return d;
        }
    };



    /**
     * Same as imageGetter but for the solution: it reads solutionPath, and only null selects
     * noimage.png.
     */
    Html.ImageGetter solutionImageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {

            String realImageName;
            if (solutionPath == null) {
                realImageName = "noimage.png";
            }else {
                realImageName = solutionPath;
            }
            Drawable d = null;
            System.out.println("search image : " + realImageName);
            try {
                // asset folder
                InputStream imageStream = getAssets().open(realImageName);
                d = Drawable.createFromStream(imageStream, null);
                imageStream.close();
                Bitmap imagePathToBitmap = getBitmapFromAsset(realImageName);
                int[] dimen = returnScaledDrawable(imagePathToBitmap);
                d.setBounds(0, 0, dimen[0], dimen[1]);
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return d;
        }
    };



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_assignment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Opens and decodes the named asset into a Bitmap and then closes the stream; IOExceptions are
     * printed, not thrown.
     */
    private Bitmap getBitmapFromAsset(String strName)
    {
        AssetManager assetManager = getAssets();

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


    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private int [] returnScaledDrawable(Bitmap mDrawableBitmap) {
        // get bitmap dimension and device's size information:
        int bWidth = mDrawableBitmap.getWidth();
        int bHeight = mDrawableBitmap.getHeight();
        double imageAspectRatio = (double) bWidth / bHeight;
        final int MARGIN = 20;   // total horizontal margin in pixels



        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int scaledWidth = width - MARGIN;
        // The cast truncates, so a height of 529.7 becomes 529.
        int scaledHeight = (int) (scaledWidth / imageAspectRatio);

        return new int[]{scaledWidth, scaledHeight};

    }

    @Override
    public void onDestroy() {

        // The ad view is destroyed before super.onDestroy so its resources go with the activity.
        if(mAdView != null){
            mAdView.destroy();
        }

        super.onDestroy();

    }
}
