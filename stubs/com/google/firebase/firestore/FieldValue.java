package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's FieldValue: serverTimestamp(), which the store keeps as the Date of the write. */
public final class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
