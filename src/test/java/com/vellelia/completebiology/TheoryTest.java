/*
 * Opens the theory section, checks each question row's text and whether it has an inline picture,
 * then taps the first row and builds SingleAssignmentActivity from the intent it started. The
 * solution view starts hidden; the hints button shows it with the heading "Solution", and the
 * solution button then fills it with the answer text and its picture.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TheoryTest {

    /**
     * Collects every image span in the view's text; the cast fails if the text is not Spanned.
     */
    private static ImageSpan[] images(TextView view) {
        Spanned text = (Spanned) view.getText();
        return text.getSpans(0, text.length(), ImageSpan.class);
    }

    @Test
    public void questionListOpensTheQuestionWithItsHintAndSolution() {
        MainActivity activity = Launcher.start();
        Launcher.open(activity, "Theory");
        ListView list = (ListView) activity.findViewById(R.id.assignment);
        String[] questions = {"Name the parts of the animal cell shown below.", "Explain why the leaves of a plant are green.",
                "State two differences between diffusion and active transport."};
        assertEquals(questions.length, list.getAdapter().getCount());
        for (int i = 0; i < questions.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView question = (TextView) row.findViewById(R.id.assignmentquestion);
            assertTrue(question.getText().toString().startsWith(questions[i]));
            // Only the first question carries an inline picture.
            assertEquals(i == 0 ? 1 : 0, images(question).length);
        }

        Launcher.tap(list, 0);
        Intent intent = Launcher.started(SingleAssignmentActivity.class);
        // The extra is 1 for row 0, a fixed id rather than the list's row id.
        assertEquals(1, intent.getIntExtra("QuestionId", -1));

        SingleAssignmentActivity single = Robolectric.buildActivity(SingleAssignmentActivity.class, intent).setup().get();
        TextView question = (TextView) single.findViewById(R.id.realquestion);
        TextView solution = (TextView) single.findViewById(R.id.questionbody);
        assertTrue(question.getText().toString().startsWith(questions[0]));
        assertNotNull(images(question)[0].getDrawable());
        // The solution stays hidden until a button is pressed.
        assertEquals(View.GONE, solution.getVisibility());

        single.findViewById(R.id.qhints).performClick();
        assertEquals(View.VISIBLE, solution.getVisibility());
        // Trimmed, because the rendered text may carry whitespace around the heading.
        assertEquals("Solution", solution.getText().toString().trim());

        single.findViewById(R.id.qsolutin).performClick();
        assertTrue(solution.getText().toString().contains("The cell membrane on the outside"));
        // The solution has its own picture, and its drawable must have loaded.
        assertNotNull(images(solution)[0].getDrawable());
    }
}
