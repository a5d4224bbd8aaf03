package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's entry point: collections of the documents InMemoryStore keeps. */
public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
