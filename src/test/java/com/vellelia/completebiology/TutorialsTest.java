/*
 * Checks the tutorial list shown at launch, taps its second row, and builds SingleTutorialActivity
 * from the intent that tap started, comparing its name, summary and rendered content with the row.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    @Test
    public void tutorialListOpensTheTappedTutorial() {
        MainActivity activity = Launcher.start();
        // No section is opened, because a fresh launch already shows the tutorial fragment.
        ListView list = (ListView) activity.findViewById(R.id.tutorials);
        String[] names = {"The Cell", "Photosynthesis", "Respiration"};
        String[] summaries = {"The basic unit of life.", "How green plants make their own food.", "How cells release energy from food."};
        assertArrayEquals(names, Launcher.rowTexts(list, R.id.tutText));
        assertArrayEquals(summaries, Launcher.rowTexts(list, R.id.textsummary));

        Launcher.tap(list, 1);
        Intent intent = Launcher.started(SingleTutorialActivity.class);
        // The tutorialId extra must equal the list's id for row 1.
        assertEquals(list.getItemIdAtPosition(1), intent.getIntExtra("tutorialId", -1));

        SingleTutorialActivity tutorial = Robolectric.buildActivity(SingleTutorialActivity.class, intent).setup().get();
        assertEquals("Photosynthesis", ((TextView) tutorial.findViewById(R.id.tutorialname)).getText().toString());
        assertEquals(summaries[1], ((TextView) tutorial.findViewById(R.id.tutorialsummary)).getText().toString());
        String content = ((TextView) tutorial.findViewById(R.id.tutorialcontent)).getText().toString();
        // Rendering the HTML must leave no "<p>" tags in the shown text.
        assertTrue(content, content.startsWith("Green plants use light energy") && !content.contains("<p>"));
    }
}
