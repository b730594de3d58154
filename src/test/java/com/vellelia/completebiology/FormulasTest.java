/*
 * Opens the formulas section after the dictionary section, so the formula list is checked after
 * one fragment has replaced another. It then taps the third row and builds SingleFormulaActivity
 * from the intent that tap started.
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
public class FormulasTest {

    @Test
    public void formulaListAfterTheDictionaryOpensTheTappedFormula() {
        MainActivity activity = Launcher.start();
        Launcher.open(activity, "Dictionary");
        Launcher.open(activity, "Formulas");
        ListView list = (ListView) activity.findViewById(R.id.formulas);
        String[] names = {"Photosynthesis", "Aerobic respiration", "Magnification", "Hardy-Weinberg"};
        // Each row shows a formula name in tutText: four rows, in this order.
        assertArrayEquals(names, Launcher.rowTexts(list, R.id.tutText));

        Launcher.tap(list, 2);
        Intent intent = Launcher.started(SingleFormulaActivity.class);
        // The formulaId extra must equal the list's id for row 2.
        assertEquals(list.getItemIdAtPosition(2), intent.getIntExtra("formulaId", -1));

        SingleFormulaActivity formula = Robolectric.buildActivity(SingleFormulaActivity.class, intent).setup().get();
        assertEquals("Magnification", ((TextView) formula.findViewById(R.id.formulaname)).getText().toString());
        String description = ((TextView) formula.findViewById(R.id.formuladescription)).getText().toString();
        // Only the start is compared, because the text is rendered from HTML; the message argument
        // prints the whole description if the check fails.
        assertTrue(description, description.startsWith("Magnification = image size / actual size"));
    }
}
