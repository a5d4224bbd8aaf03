package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's entry point: references into the in-memory tree of InMemoryStore. */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
