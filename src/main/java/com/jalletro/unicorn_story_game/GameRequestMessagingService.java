/*
 * Turns each incoming push message into a tappable notification. The message's data map is copied
 * key by key into an Intent for AcceptGameRequest. That Intent is wrapped in a PendingIntent that
 * carries a per-message id, and the same id posts the notification. The channel is created on each
 * message before posting, on Android 8.0 and later.
 */
package com.jalletro.unicorn_story_game;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalletro.unicorn_story_game.Activities.AcceptGameRequest;

import java.util.Map;

/**
 * Receives the game requests pushed to the topic global_game_request (MainActivity subscribes every
 * player) and posts a notification whose tap opens AcceptGameRequest with the request's data.
 */
public class GameRequestMessagingService extends FirebaseMessagingService {
    /**
     * Channel id shared by the channel created below and the builder; both must match for the
     * notification to show on Android 8.0 and later.
     */
    private static final String CHANNEL_ID = "game_request";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // The id goes with the tap, so AcceptGameRequest cancels this notification.
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(this, AcceptGameRequest.class);
        // parseBoolean gives false when the key is missing or its value is anything but "true" in
        // any case.
        intent.putExtra("is_request_form_global", Boolean.parseBoolean(data.get("is_request_form_global")));
        for (String key : new String[]{"game_session", "clicked_userId", "clicked_userName", "clicked_user_pic", "clicked_user_gender"}) {
            intent.putExtra(key, data.get(key));
        }
        intent.putExtra("notification_id", notificationId);
        // The request code is the notification id, so each message gets its own PendingIntent;
        // with a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of earlier
        // notifications still on screen.
        PendingIntent tap = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.activities_request_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_tap)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.activities_request_from, data.get("clicked_userName")))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        notificationManager.notify(notificationId, notification);
    }
}
