package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's SetOptions: merge(), the one option the code passes. */
public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
