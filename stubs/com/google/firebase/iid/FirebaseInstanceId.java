package com.google.firebase.iid;

import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

import java.util.UUID;

/** Stand-in for Firebase Instance ID: the push token is made from the device's build. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // The same build always gives the same token here.
        String token = UUID.nameUUIDFromBytes((Build.FINGERPRINT + Build.TIME).getBytes()).toString();
        return InMemoryStore.task(() -> token, null);
    }
}
