/*
 * Checks the drawer's six section titles and that a fresh launch shows the tutorial fragment, then
 * opens every section in turn, checking its fragment class, one of its views, the title and the
 * fragment count.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsSixSectionsAndOpensEachInTheContainer() {
        MainActivity activity = Launcher.start();
        ListView sections = (ListView) activity.findViewById(R.id.sections);
        // Order must match showSection's positions 0 to 5.
        String[] names = {"Tutorials", "Formulas", "Dictionary", "Notes", "Quiz", "Theory"};
        assertArrayEquals(names, Launcher.rowTexts(sections, android.R.id.text1));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BiologyTutorialFragment);

        Class<?>[] fragments = {BiologyTutorialFragment.class, BiologyFormulasFragment.class, BiologyDictionaryFragment.class,
                BiologyNotesFragment.class, BiologyQuizFragment.class, BiologyTheoryFragment.class};
        int[] views = {R.id.tutorials, R.id.formulas, R.id.dictionary, R.id.summarynote, R.id.quizbutton, R.id.assignment};
        // Going from last to first starts with Theory while Tutorials is shown, so every open
        // replaces a different fragment.
        for (int i = names.length - 1; i >= 0; i--) {
            Fragment shown = Launcher.open(activity, names[i]);
            assertEquals(fragments[i], shown.getClass());
            // Each section's own list or control must be in the activity's view tree.
            assertNotNull(activity.findViewById(views[i]));
            assertEquals(names[i], activity.getTitle().toString());
            // A count of one shows that replace removed the previous section's fragment instead of
            // stacking it.
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        }
    }
}
