package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's CollectionReference: the query of all its documents, and its documents. */
public class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path, fields -> true, (a, b) -> 0, Long.MAX_VALUE);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
