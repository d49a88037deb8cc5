/*
 * Shared helpers for the Robolectric tests. start builds an activity with string extras and runs
 * it to resumed, the type and tap helpers act on views of an activity or a dialog, and next,
 * nextScreen and latestDialog read what a tap produced. Every tap drains the main looper before it
 * returns, so toasts, dialogs and intents queued by a click are ready to assert.
 */
package com.example.kwiktools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app's screens as a user does: start, type, tap, read the next screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Starts an activity with string extras given as name, value pairs. */
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in name, value pairs; an odd count makes extras[i + 1] run past the end of
        // the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so its layout and listeners
        // exist before the test touches any view.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Null means the field shows no error.
        return error == null ? null : error.toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    static void tapTile(Activity activity, int gridId, int position) {
        ((GridView) activity.findViewById(gridId)).performItemClick(null, position, position);
        idle();
    }

    static Intent next(Activity activity) {
        // Robolectric removes the intent from its queue, so each call returns the next activity
        // started, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    static Dialog latestDialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DatabaseManager notes() {
        // Builds a new manager on the application context on every call; the tests rely on all of
        // these managers reading the same stored notes.
        return new DatabaseManager(RuntimeEnvironment.getApplication());
    }
}
