package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the Service an app declares for
 * the messaging event, whose onMessageReceived is handed each pushed message. On a device Google
 * Play services does the handing; here the game's server and that host are not rebuilt, and a test
 * hands the message to the service.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
