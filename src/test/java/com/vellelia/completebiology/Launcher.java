package com.vellelia.completebiology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Runs the app as a user does: the launcher activity, a section chosen from its list, a row tapped. */
final class Launcher {

    private Launcher() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses the named section and returns the fragment that the container then holds. */
    static Fragment open(MainActivity activity, String section) {
        String[] sections = activity.getResources().getStringArray(R.array.sections);
        tap((ListView) activity.findViewById(R.id.sections), Arrays.asList(sections).indexOf(section));
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps a row as the list itself reports it: its view, position and id. */
    static void tap(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the activity started last, which must be of the given class. */
    static Intent started(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text that each row of the list shows in the given view. */
    static String[] rowTexts(ListView list, int textId) {
        String[] texts = new String[list.getAdapter().getCount()];
        for (int i = 0; i < texts.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts[i] = ((TextView) row.findViewById(textId)).getText().toString();
        }
        return texts;
    }
}
