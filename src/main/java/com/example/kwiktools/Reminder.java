/*
 * Lets the user enter a reminder text, pick a date and a time, and schedule a one-shot alarm. At
 * that moment, the alarm delivers a built Notification to MyNotificationPublisher. The date picker
 * writes into the shared myCalendar, and the time picker is kept in timePicker only when
 * confirmed. setReminder combines both, using the three text fields as the check that everything
 * was chosen. Each alarm takes the next number from a persisted counter, as both its PendingIntent
 * request code and its notification id.
 */
package com.example.kwiktools;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Reminder extends AppCompatActivity {

    DatePickerDialog datePickerDialog;
    EditText reminderField;
    /**
     * Holds the chosen year, month and day. Its time of day is ignored, because setReminder takes
     * hour and minute from timePicker.
     */
    Calendar myCalendar = Calendar.getInstance();
    EditText dateField;
    EditText timeField;
    MaterialTimePicker timePicker;
    Button saveReminder;
    /**
     * Last request code used. It is reloaded from storage every time scheduleNotification runs.
     */
    int requestCode =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Both ends of the range are the same instant, so the strip shows only today, and its
        // selection listener does nothing.
        HorizontalCalendar cal =  new HorizontalCalendar.Builder(this, R.id.calendarView)
                .range(startDate,endDate)
                .datesNumberOnScreen(5)
                .defaultSelectedDate(Calendar.getInstance())
                .build();
        cal.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {

            }
        });

            reminderField = findViewById(R.id.reminder_text);
            dateField = findViewById(R.id.date_text);
            timeField = findViewById(R.id.timetext);
            saveReminder = findViewById(R.id.save_reminder);

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
                    // unchanged. The label formatter adds one when printing.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();
                }

            };

            dateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The picker opens on the last chosen date, or on today before any choice is
                    // made.
                    datePickerDialog = new DatePickerDialog(Reminder.this, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setTitle("Select Reminder Date");
                    datePickerDialog.show();

                }
            });



            timeField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new picker starting at 12:10. A previous choice is not
                    // carried over.
                    MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder()
                            .setTimeFormat(TimeFormat.CLOCK_12H).setHour(12).setMinute(10);
                    MaterialTimePicker picker = builder.build();
                    picker.show(getSupportFragmentManager(),"Tag");
                    picker.setStyle(DialogFragment.STYLE_NORMAL,R.style.Clock);
                    picker.addOnPositiveButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a confirmed picker sets the reminder's time; a cancelled one leaves it
                            timePicker = picker;
                            // getHour gives the 24-hour value even on the 12-hour clock, and
                            // neither part is zero-padded, so 3:05 PM shows as "15:5".
                            timeField.setText(timePicker.getHour()+":"+timePicker.getMinute());
                        }
                    });
                    picker.addOnNegativeButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            });

        saveReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReminder();
            }
        });


    }

    private void BirthdayAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            Intent intent = new Intent(getBaseContext(), MyNotificationPublisher.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getBaseContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),0 , pendingIntent);
            scheduleNotification(getNotification(reminderField.getText().toString()), calendar);

    }

    private void setReminder() {

        // All three fields must be non-empty. The hour and minute are then read from timePicker,
        // which is only assigned when the picker fills the time field.
        if(!reminderField.getText().toString().equals("") && !dateField.getText().toString().equals("") && !timeField.getText().toString().equals(""))
        {
            Calendar rightNow = Calendar.getInstance();
            Calendar calendar=Calendar.getInstance();
            // Seconds are set to zero. Example: the chosen day plus a picked 15:05 gives that day
            // at 15:05:00.
            calendar.set(myCalendar.get(Calendar.YEAR),myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH),timePicker.getHour(),timePicker.getMinute(),0);
            // A moment at or before now is rejected. Example: at 10:00, picking today at 09:30
            // compares negative and only the error toast appears.
            if(calendar.compareTo(rightNow)<=0) {
                Toast.makeText(getApplicationContext(), "Invalid Date/Time", Toast.LENGTH_LONG).show();
            }
            else {

                Toast.makeText(getApplicationContext(), "Notification Scheduled Successfully", Toast.LENGTH_LONG).show();
                scheduleNotification(getNotification(reminderField.getText().toString()), calendar);
                // Only the text fields are cleared. myCalendar and timePicker keep their values.
                reminderField.setText("");
                dateField.setText("");
                timeField.setText("");

            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Incomplete Details", Toast.LENGTH_LONG).show();
        }

    }
    private void updateLabel() {
        // The fixed pattern and US locale keep the label as two-digit day, two-digit month and
        // four-digit year, whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        dateField.setText(sdf.format(myCalendar.getTime()));
    }
    private void scheduleNotification(Notification notification , Calendar calendar)
    {
        // The count is stored, so a reminder saved after reopening the screen keeps the earlier alarms
        SharedPreferences counter = getSharedPreferences("ReminderStorage", MODE_PRIVATE);
        // Example: a stored value of 3 makes this alarm use 4, and saves 4. commit writes
        // synchronously, before the alarm is set.
        requestCode = counter.getInt("reqcode", 0) + 1;
        counter.edit().putInt("reqcode", requestCode).commit();
        Intent notificationIntent = new Intent(getBaseContext(), MyNotificationPublisher.class) ;
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID , requestCode) ;
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION , notification) ;
        // Each alarm has its own request code, so FLAG_UPDATE_CURRENT overwrites nothing scheduled
        // earlier. An equal code would replace that alarm's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getBaseContext(), requestCode, notificationIntent , PendingIntent.FLAG_UPDATE_CURRENT) ;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE) ;
        // RTC_WAKEUP wakes the device. The alarm fires 4000 ms, that is four seconds, before the
        // chosen time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()-4000 , pendingIntent) ;
    }
    /**
     * Builds a notification on channel "10001" that uses BigTextStyle so long text expands and
     * cancels itself when tapped. The vibration pattern alternates 100 ms pauses with 250 ms
     * buzzes, starting with a pause.
     */
    private Notification getNotification(String content)
    {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default") ;
        builder.setContentTitle("Scheduled Notification") ;
        builder.setContentText(content) ;
        builder.setSmallIcon(R.drawable.notificationicon) ;
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        builder.setLights(Color.BLUE, 500, 500);
        builder.setTicker("Notification from Kwik Tools");
        long[] pattern = {100,250,100,250,100,250};
        builder.setVibrate(pattern);
        builder.setChannelId("10001");
        return builder.build() ;
    }

    @Override
    public void onBackPressed() {
        Intent in=new Intent(this, Main.class);
        startActivity(in);
    }
}
