/*
 * Drives the dictionary section as a user would: open it from the launcher, read the word list,
 * tap a row, then build the meaning activity from the intent that tap started. A second test calls
 * the meaning activity's static trimming helper and its capitalising method directly on empty and
 * whitespace-only text.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void wordListOpensTheMeaningWithACapitalFirstLetter() {
        MainActivity activity = Launcher.start();
        Launcher.open(activity, "Dictionary");
        ListView list = (ListView) activity.findViewById(R.id.dictionary);
        String[] words = {"Allele", "Enzyme", "Mitosis", "Osmosis"};
        // The list must show exactly these four words, in this order.
        assertArrayEquals(words, Launcher.rowTexts(list, R.id.tutText));

        Launcher.tap(list, 1);
        Intent intent = Launcher.started(DictionaryMeaningActivity.class);
        // The extra must hold the id the list reports for row 1, not the position itself.
        assertEquals(list.getItemIdAtPosition(1), intent.getIntExtra("dictionaryId", -1));

        // Robolectric records started activities without launching them, so the activity is built
        // from the captured intent.
        DictionaryMeaningActivity meaning = Robolectric.buildActivity(DictionaryMeaningActivity.class, intent).setup().get();
        assertEquals("Enzyme", ((TextView) meaning.findViewById(R.id.dheading)).getText().toString());
        assertEquals("A protein that speeds up a chemical reaction in a living thing without being used up.",
                ((TextView) meaning.findViewById(R.id.dcontent)).getText().toString());
    }

    @Test
    public void trimAndCapitalizeKeepTheirPromisesForEmptyText() {
        // Null and whitespace-only input both give empty text, and trailing newlines are cut:
        // "Cell\n\n" becomes "Cell".
        assertEquals("", DictionaryMeaningActivity.trimTrailingWhitespace(null).toString());
        assertEquals("", DictionaryMeaningActivity.trimTrailingWhitespace(" \n\t ").toString());
        assertEquals("Cell", DictionaryMeaningActivity.trimTrailingWhitespace("Cell\n\n").toString());
        // Capitalising must not fail on an empty string.
        assertEquals("", new DictionaryMeaningActivity().capitalizeFirstLetter(""));
    }
}
