/*
 * Tests that Reminder schedules an alarm for the picked date and time, that firing it posts the
 * reminder text through MyNotificationPublisher, and that empty or past entries are refused. The
 * form is filled by typing the text, confirming a date in the DatePickerDialog, then confirming
 * the MaterialTimePicker without changing its time. Alarms are read from Robolectric's
 * AlarmManager shadow and fired by sending their PendingIntents.
 */
package com.example.kwiktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.timepicker.MaterialTimePicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Native graphics: the legacy Path.op makes laying out the time picker's clock face very slow. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReminderTest extends AppTest {

    /** Taps the time field and returns the time picker's dialog. */
    private static Dialog openClock(Reminder reminder) {
        tap(reminder, R.id.timetext);
        // The time picker is a fragment shown with the tag "Tag", and its dialog holds the buttons
        // the tests tap.
        return ((MaterialTimePicker) reminder.getSupportFragmentManager().findFragmentByTag("Tag")).getDialog();
    }

    /** Fills the reminder form: the date through its dialog, the time (12:10) through the picker. */
    private static void fill(Reminder reminder, String text, Calendar day) {
        type(reminder, R.id.reminder_text, text);
        tap(reminder, R.id.date_text);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // The Calendar fields go straight into the picker, which also counts months from zero.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming without touching the clock keeps its default time of 12:10.
        tap(openClock(reminder), com.google.android.material.R.id.material_timepicker_ok_button);
    }

    @Test
    public void savedReminderPostsItsNotificationWhenTheAlarmFires() throws Exception {
        Reminder reminder = start(Reminder.class);
        Calendar tomorrow = Calendar.getInstance();
        // Using tomorrow keeps the reminder in the future whatever the current time of day.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        fill(reminder, "Call Ann", tomorrow);
        tap(reminder, R.id.save_reminder);
        assertEquals("Notification Scheduled Successfully", ShadowToast.getTextOfLatestToast());

        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        tomorrow.set(Calendar.HOUR_OF_DAY, 12);
        tomorrow.set(Calendar.MINUTE, 10);
        tomorrow.set(Calendar.SECOND, 0);
        // The alarm is expected four seconds before 12:10:00 of the picked day; both sides are
        // compared in whole seconds, so milliseconds do not matter.
        assertEquals(tomorrow.getTimeInMillis() / 1000 - 4, alarm.getTriggerAtMs() / 1000);

        // A reminder saved after leaving and reopening the screen keeps the first one, and a
        // time picker that is cancelled leaves the confirmed time.
        Reminder reopened = start(Reminder.class);
        // The second reminder is made on a new Reminder instance, for the same day and time.
        fill(reopened, "Pay rent", tomorrow);
        Dialog clock = openClock(reopened);
        // Switching to keyboard mode, typing an hour and then cancelling must not change the time
        // already confirmed.
        tap(clock, com.google.android.material.R.id.material_timepicker_mode_button);
        type(clock, com.google.android.material.R.id.material_timepicker_edit_text, "3");
        tap(clock, com.google.android.material.R.id.material_timepicker_cancel_button);
        tap(reopened, R.id.save_reminder);
        // Both alarms are kept, so the second did not replace the first, and both fire at the same
        // second as the first.
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm each : alarms.getScheduledAlarms()) {
            assertEquals(alarm.getTriggerAtMs() / 1000, each.getTriggerAtMs() / 1000);
            // Sending the PendingIntent delivers the broadcast, and the idle call that follows
            // lets MyNotificationPublisher run.
            each.operation.send();
        }
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("Scheduled Notification", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call Ann", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's channel resolves to "10001", the channel the publisher creates.
        assertEquals("10001", manager.getNotificationChannel(posted.getChannelId()).getId());
        // The second reminder posts under id 2, so it does not replace the first.
        assertEquals("Pay rent", shadowOf(manager).getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pastOrIncompleteReminderIsRefused() {
        Reminder reminder = start(Reminder.class);
        tap(reminder, R.id.save_reminder);
        // An untouched form is refused before any time check.
        assertEquals("Incomplete Details", ShadowToast.getTextOfLatestToast());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        fill(reminder, "Call Ann", yesterday);
        tap(reminder, R.id.save_reminder);
        assertEquals("Invalid Date/Time", ShadowToast.getTextOfLatestToast());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // A refused reminder schedules no alarm.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
