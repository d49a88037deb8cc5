/*
 * Receives a broadcast that carries a ready-built Notification and an int id as extras. On Android
 * O and later it first makes sure the high-importance channel "10001" exists, then posts the
 * notification under that id. ReminderTest sends two such broadcasts and finds the notifications
 * under ids 1 and 2.
 */
package com.example.kwiktools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Fired by the alarm that Reminder sets: posts the notification handed in the Intent, on the
 * channel "10001" that Reminder's notifications name.
 */
public class MyNotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // Channels exist from Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same values does nothing, so
            // repeating this on every broadcast still leaves a single channel.
            NotificationChannel notificationChannel = new NotificationChannel("10001", "Reminders", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // With no id extra the id is 0; posting again under the same id replaces the earlier
        // notification instead of adding a new one.
        notificationManager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
