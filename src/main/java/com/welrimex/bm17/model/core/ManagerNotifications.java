/*
 * Shows one progress notification under a fixed id, updates it in place and cancels it when done.
 * createNotification must run first, because it creates the NotificationManager and the builder
 * that progressUpdate and completed use, and it stores max, the total shown after the slash.
 */
package com.welrimex.bm17.model.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.welrimex.bm17.R;

public class ManagerNotifications {

    // ---------------------------------------------
    // ---- Attributes
    // ---------------------------------------------
    // Notification attributes
    private Context context;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder nBuilder;
    private int NOTIFICATION_ID = 1;
    private PendingIntent contentIntent;

    private int max;

    // ---------------------------------------------
    // ---- Constructor
    // ---------------------------------------------

    public ManagerNotifications(Context context) {
        this.context = context;
    }

    // ---------------------------------------------
    // ---- Methods
    // ---------------------------------------------

    public void completed() {
        notificationManager.cancel(NOTIFICATION_ID);
    }

    public void createNotification(int max) {
        this.max = max;

        // Build the notification
        Intent notIntent = new Intent();

        contentIntent = PendingIntent.getActivity(context, 0, notIntent, PendingIntent.FLAG_IMMUTABLE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nBuilder = new NotificationCompat.Builder(context);
        nBuilder.setSmallIcon(R.drawable.drawer_team)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText( 0 + "/" + max)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent);

        notificationManager.notify(NOTIFICATION_ID,  nBuilder.build());
    }

    /**
     * progress[0] is the current count and progress[1] the new title, so at least two values are
     * needed or the array access throws. Reusing NOTIFICATION_ID replaces the shown notification
     * instead of adding another.
     */
    public void progressUpdate(String... progress) {
        nBuilder.setContentTitle(progress[1])
                .setContentText(progress[0] + "/" + max);
        notificationManager.notify(NOTIFICATION_ID,  nBuilder.build());
    }

}
