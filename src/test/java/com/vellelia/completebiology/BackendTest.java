/*
 * Checks TutorialBackend's lookups against the database bundled with the app, run under
 * Robolectric with the test application as context.
 */
package com.vellelia.completebiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @Test
    public void elementsPracticalsAndFirstColumnReadTheBundledDatabase() {
        TutorialBackend backend = TutorialBackend.getInstance();
        backend.init(RuntimeEnvironment.getApplication());

        assertEquals("Atomic Number: 6\nAtomic Mass: 12.011\nName: Carbon\nSymbol: C\nBoiling Point: 4827oC \n"
                + "Melting Point: 3550oC \nGroup: 14", backend.getElementInfo("C"));
        // An unknown symbol gives an empty string, not null.
        assertEquals("", backend.getElementInfo("XX"));

        Cursor practicals = backend.returnBiologyPracticalsById(1);
        // Id 1 matches two rows, and the cursor is read without a move call, so it comes back
        // already on its first row.
        assertEquals(2, practicals.getCount());
        assertEquals("food_tests.html", practicals.getString(practicals.getColumnIndexOrThrow("filename")));
        practicals.close();
        // An id with no rows gives null rather than an empty cursor.
        assertNull(backend.returnBiologyPracticalsById(9));

        assertEquals("osmosis_in_potato.html", backend.getFilenameById(3));
        // An unknown id gives an empty string as the filename.
        assertEquals("", backend.getFilenameById(99));
        // Matches the first name that the tutorial list shows.
        assertEquals("The Cell", backend.getColumnFromDatabase("tutorial", "name"));
    }
}
