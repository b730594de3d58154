/*
 * Reads the tutorial id from the starting intent, initialises TutorialBackend with this activity,
 * then loads that row from the "tutorial" table and shows its name, its summary and its content,
 * rendered from HTML into styled text.
 */
package com.vellelia.completebiology;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows the tutorial whose _id comes in the extra "tutorialId".
 */
public class SingleTutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_tutorial);

        int tutorialId = Ultility.getId(this, "tutorialId");
        TutorialBackend.getInstance().init(this);
        TutorialObject tutorial = TutorialBackend.getInstance().getTutorialById("tutorial", tutorialId);

        ((TextView) findViewById(R.id.tutorialname)).setText(tutorial.getName());
        ((TextView) findViewById(R.id.tutorialsummary)).setText(tutorial.getSummary());
        ((TextView) findViewById(R.id.tutorialcontent)).setText(Html.fromHtml(tutorial.getContent()));
    }
}
