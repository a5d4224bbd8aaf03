package com.google.firebase.storage;

/** Stand-in for Firebase Storage's entry point: references to the files InMemoryStore keeps. */
public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
