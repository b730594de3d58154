/*
 * Plays the quiz through the real screens: the Quiz section's start button, QuizPageActivity built
 * from the intent it started, then QuizResultActivity built from the intent the last Next started.
 * Right answers are looked up by question text in MainDatabase, so openQuiz must run first; it
 * sets both quiz and db. The tests cover a full mixed run with its marks and score, a changed
 * answer after going back, and a picture cleared when moving to a question without one.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Option n, counted from 1, is OPTIONS[n - 1].
     */
    private static final int[] OPTIONS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    private QuizPageActivity quiz;
    private SQLiteDatabase db;

    /**
     * Sets db as well as returning the page, so rightOption works only after this has run.
     */
    private QuizPageActivity openQuiz() {
        MainActivity activity = Launcher.start();
        Launcher.open(activity, "Quiz");
        activity.findViewById(R.id.quizbutton).performClick();
        Intent intent = Launcher.started(QuizPageActivity.class);
        db = new MainDatabase(activity).getReadableDatabase();
        return Robolectric.buildActivity(QuizPageActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** The right option number of the question on screen, looked up by its text. */
    private int rightOption() {
        // stringForQuery takes the first row it finds, so this assumes question texts are unique
        // in the quiz table.
        return Integer.parseInt(DatabaseUtils.stringForQuery(db,
                "select correctanswers from quiz where question = ?", new String[]{text(R.id.mainquestioncontent)}));
    }

    /**
     * Option 0 presses Next with no choice made, which records an unanswered question.
     */
    private void answer(int option) {
        if (option > 0) {
            ((RadioButton) quiz.findViewById(OPTIONS[option - 1])).performClick();
        }
        quiz.findViewById(R.id.nextquiz).performClick();
    }

    /**
     * Builds the results screen from the intent that the last Next started.
     */
    private QuizResultActivity results() {
        Intent intent = Launcher.started(QuizResultActivity.class);
        return Robolectric.buildActivity(QuizResultActivity.class, intent).setup().get();
    }

    /**
     * Returns the drawable resource the row's sign was created from, for comparison with tick or
     * cross.
     */
    private static int mark(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return shadowOf(((ImageView) row.findViewById(R.id.imagesign)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void everyQuestionAnsweredLeadsToTheMarkedResults() {
        quiz = openQuiz();
        int total = (int) DatabaseUtils.queryNumEntries(db, "quiz");
        boolean[] right = new boolean[total];
        for (int i = 0; i < total; i++) {
            assertEquals("Question " + (i + 1) + " of " + total, text(R.id.questionnumbering));
            for (int option : OPTIONS) {
                assertTrue(text(option).length() > 0);
            }
            if (text(R.id.mainquestioncontent).contains("pictured")) {
                assertNotNull(((ImageView) quiz.findViewById(R.id.question_with_image)).getDrawable());
            }
            int correct = rightOption();
            // The first is answered right, the second wrong, the third not at all, the rest right.
            right[i] = i != 1 && i != 2;
            // correct % 4 + 1 is always a different option: 4 gives 1, 2 gives 3. Question 3 gets
            // 0, meaning no answer.
            answer(i == 2 ? 0 : right[i] ? correct : correct % 4 + 1);
        }

        QuizResultActivity result = results();
        ListView list = (ListView) result.findViewById(R.id.resultlist);
        assertEquals(total, list.getAdapter().getCount());
        for (int i = 0; i < total; i++) {
            assertEquals(right[i] ? R.drawable.tick : R.drawable.cross, mark(list, i));
        }
        // Questions 2 and 3 score nothing, so 10 questions give "You scored 8 out of 10"; the run
        // needs at least three questions.
        assertEquals("You scored " + (total - 2) + " out of " + total, ((TextView) result.findViewById(R.id.quizscore)).getText().toString());
    }

    @Test
    public void answeringAgainAfterPreviousReplacesTheEarlierAnswer() {
        quiz = openQuiz();
        int total = (int) DatabaseUtils.queryNumEntries(db, "quiz");
        // The first answer is deliberately wrong.
        answer(rightOption() % 4 + 1);
        quiz.findViewById(R.id.previousquiz).performClick();
        assertEquals("Question 1 of " + total, text(R.id.questionnumbering));
        // Answers question 1 again with the right option, then leaves the rest unanswered.
        answer(rightOption());
        for (int i = 1; i < total; i++) {
            answer(0);
        }

        ListView list = (ListView) results().findViewById(R.id.resultlist);
        // Still one entry per question, so the second answer did not add an entry.
        assertEquals(total, list.getAdapter().getCount());
        // A tick on row 0 shows that the later, right answer replaced the earlier, wrong one.
        assertEquals(R.drawable.tick, mark(list, 0));
    }

    @Test
    public void aQuestionWithoutAPictureDoesNotKeepThePreviousPicture() {
        quiz = openQuiz();
        ImageView image = (ImageView) quiz.findViewById(R.id.question_with_image);
        // The 1-based position of the question on screen, raised each time Next moves on.
        int shown = 1;
        while (!text(R.id.mainquestioncontent).contains("pictured")) {
            answer(0);
            shown++;
        }
        assertNotNull(image.getDrawable());
        // Only one question has a picture, so its neighbour on either side has none.
        quiz.findViewById(shown == 1 ? R.id.nextquiz : R.id.previousquiz).performClick();
        // A null drawable shows the view was cleared, not left holding the earlier picture.
        assertNull(image.getDrawable());
    }
}
