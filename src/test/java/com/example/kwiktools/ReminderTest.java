package com.example.kwiktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.timepicker.MaterialTimePicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

public class ReminderTest extends AppTest {

    /** Fills the reminder form: the date through its dialog, the time (12:10) through the picker. */
    private static void fill(Reminder reminder, String text, Calendar day) {
        type(reminder, R.id.reminder_text, text);
        tap(reminder, R.id.date_text);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(reminder, R.id.timetext);
        MaterialTimePicker clock = (MaterialTimePicker) reminder.getSupportFragmentManager().findFragmentByTag("Tag");
        clock.getDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
    }

    @Test
    public void savedReminderPostsItsNotificationWhenTheAlarmFires() throws Exception {
        Reminder reminder = start(Reminder.class);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        fill(reminder, "Call Ann", tomorrow);
        tap(reminder, R.id.save_reminder);
        assertEquals("Notification Scheduled Successfully", ShadowToast.getTextOfLatestToast());

        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        tomorrow.set(Calendar.HOUR_OF_DAY, 12);
        tomorrow.set(Calendar.MINUTE, 10);
        tomorrow.set(Calendar.SECOND, 0);
        assertEquals(tomorrow.getTimeInMillis() / 1000 - 4, alarm.getTriggerAtMs() / 1000);

        alarm.operation.send();
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("Scheduled Notification", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call Ann", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("10001", manager.getNotificationChannel(posted.getChannelId()).getId());
    }

    @Test
    public void pastOrIncompleteReminderIsRefused() {
        Reminder reminder = start(Reminder.class);
        tap(reminder, R.id.save_reminder);
        assertEquals("Incomplete Details", ShadowToast.getTextOfLatestToast());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        fill(reminder, "Call Ann", yesterday);
        tap(reminder, R.id.save_reminder);
        assertEquals("Invalid Date/Time", ShadowToast.getTextOfLatestToast());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
