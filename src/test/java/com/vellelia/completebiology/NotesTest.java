/*
 * Exercises the notes section end to end against the app's MainDatabase. An empty note is refused;
 * a first save inserts; reopening the section reloads the saved text; a second save updates that
 * row; and delete clears both the field and the table.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void saveRefusesEmptyThenInsertsUpdatesAndDeleteEmpties() {
        MainActivity activity = Launcher.start();
        Launcher.open(activity, "Notes");
        // A separate MainDatabase helper on the activity's context, used to count and read the
        // rows the fragment writes.
        SQLiteDatabase db = new MainDatabase(activity).getReadableDatabase();

        activity.findViewById(R.id.savenote).performClick();
        assertEquals("Please make a note before saving", ShadowToast.getTextOfLatestToast());
        // The refused save must leave the note table empty.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "note"));

        ((EditText) activity.findViewById(R.id.summarynote)).setText("Cells divide by mitosis");
        activity.findViewById(R.id.savenote).performClick();
        assertEquals("Your note has been successfully saved", ShadowToast.getTextOfLatestToast());

        // Leaving for Quiz and coming back replaces the notes fragment, so the text checked next
        // has to come back from the database, not from the old view.
        Launcher.open(activity, "Quiz");
        Launcher.open(activity, "Notes");
        EditText note = (EditText) activity.findViewById(R.id.summarynote);
        assertEquals("Cells divide by mitosis", note.getText().toString());

        note.setText("Osmosis moves water");
        activity.findViewById(R.id.savenote).performClick();
        // Still one row: the second save updated the note instead of adding another.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "note"));
        assertEquals("Osmosis moves water", DatabaseUtils.stringForQuery(db, "select notes from note", null));

        activity.findViewById(R.id.deletenote).performClick();
        assertEquals("Note has been successfully deleted", ShadowToast.getTextOfLatestToast());
        // Delete empties the field as well as the table.
        assertEquals("", note.getText().toString());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "note"));
    }
}
