package com.google.firebase.messaging;

import java.util.Map;

/** Stand-in for Firebase Cloud Messaging's RemoteMessage: a pushed message's data, as string keys and values. */
public class RemoteMessage {
    private final Map<String, String> data;

    /**
     * Firebase's public constructor takes a Bundle.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
