/*
 * Tests the start screen's password field and its Get Password link. The entry is checked as it is
 * typed, with no button: a full match opens Main, while a wrong entry of full length clears the
 * field. Get Password posts the built-in password as a notification only while no password is
 * stored in the PasswordStorage preferences.
 */
package com.example.kwiktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PasswordStartTest extends AppTest {

    @Test
    public void defaultPasswordOpensMain() {
        Password_Start start = start(Password_Start.class);
        // Typing alone is enough, and no tap follows.
        type(start, R.id.passwordstarted2, "1234");
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        assertEquals(Main.class.getName(), nextScreen(start));
    }

    @Test
    public void wrongFourthCharacterClearsTheField() {
        Password_Start start = start(Password_Start.class);
        type(start, R.id.passwordstarted2, "123");
        // Three characters bring neither a toast nor a new screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        type(start, R.id.passwordstarted2, "1235");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) start.findViewById(R.id.passwordstarted2)).getText().toString());
        // A wrong entry starts no activity.
        assertNull(next(start));
    }

    @Test
    public void getPasswordShowsOnlyTheBuiltInPassword() {
        Password_Start start = start(Password_Start.class);
        TextView help = start.findViewById(R.id.passwordhelp);
        assertEquals("Get Password", help.getText().toString());
        tap(start, R.id.passwordhelp);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The password arrives as the text of notification id 1.
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("1234", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A password set in Settings is never shown without the recovery email.
        RuntimeEnvironment.getApplication().getSharedPreferences("PasswordStorage", 0).edit().putString("password", "4321").commit();
        // Clearing the earlier notifications lets the size check below count only what the second
        // tap posts.
        manager.cancelAll();
        tap(start(Password_Start.class), R.id.passwordhelp);
        assertEquals(0, shadowOf(manager).size());
    }
}
