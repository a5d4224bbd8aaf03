package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

/** Stand-in for Firebase Cloud Messaging: subscribing to a topic completes; no message ever comes. */
public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return InMemoryStore.task(null, null);
    }
}
