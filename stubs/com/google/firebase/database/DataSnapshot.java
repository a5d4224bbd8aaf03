package com.google.firebase.database;

import java.util.Map;

/** Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the value at a path when it was read. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public DataSnapshot child(String path) {
        // The path is one key here, not a slash-separated path.
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    /** A map of the children, or the Boolean, Long, Double or String leaf. */
    public Object getValue() {
        return value;
    }
}
