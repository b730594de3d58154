package com.vellelia.completebiology;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

/**
 * Shows one dictionary word and its meaning, looked up by the id passed in the intent.
 */
public class DictionaryMeaningActivity extends AppCompatActivity {
    private InterstitialAd mAd;
    private AdRequest adRequestWall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_meaning);

        // Get tracker.
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(
                AnalyticsApplication.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        TextView dTitle = findViewById(R.id.dheading);
        TextView dContent = findViewById(R.id.dcontent);
        // The key must match the "dictionaryId" extra put by BiologyDictionaryFragment.
        int dictionaryId = Ultility.getId(this, "dictionaryId");
        // The backend must be initialised before getDictionaryById runs.
        TutorialBackend.getInstance().init(this);
        DictionaryObject dictionaryObject = TutorialBackend.getInstance().getDictionaryById("dictionary", dictionaryId);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/nobile.ttf");

        dTitle.setTypeface(custom_font, Typeface.BOLD);


        dContent.setTypeface(custom_font);
        // Html.fromHtml adds trailing newlines after the heading block, and these are trimmed so
        // no blank gap sits under the title.
        dTitle.setText(trimTrailingWhitespace(Html.fromHtml("<h4>"+dictionaryObject.getWord()+"</h4>")));
        dContent.setText(capitalizeFirstLetter(dictionaryObject.getMeaning()));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dictionary_meaning, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Trims trailing whitespace, as defined by {@link Character#isWhitespace(char)}.
     *
     * @param source
    The text to trim.
     *
     * @return The trimmed text, or an empty string if the source is null.
     */
    public static CharSequence trimTrailingWhitespace(final CharSequence source) {
        if(source == null) return "";
        int i = source.length();
// loop back to the first non-whitespace character
        while(--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }
        // After the loop, i is the last non-whitespace index, or -1 if all whitespace, which
        // yields an empty result. For example, "Cell\n\n" (length 6) stops at i=3 and returns
        // "Cell".
        return source.subSequence(0, i+1);
    }
    /**
     * Locale.ENGLISH makes the result independent of the device locale. For example, "mitosis"
     * becomes "Mitosis". A null input throws.
     */
    @SuppressLint("DefaultLocale")
    public  String capitalizeFirstLetter(String original){
        if(original.length() == 0)
            return original;
        return original.substring(0, 1).toUpperCase(Locale.ENGLISH) + original.substring(1);
    }
}
