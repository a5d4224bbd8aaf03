package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore's DocumentReference: a document of the in-memory store. */
public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }

    /** The given fields replace theirs and the others stay (SetOptions.merge() is the one option there is). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        Map<String, Object> fields = (Map<String, Object>) InMemoryStore.stored(data);
        Map<String, Object> document = InMemoryStore.get().documents.computeIfAbsent(path, key -> new HashMap<>());
        // Nested maps are replaced whole here, where Firestore's merge merges into them.
        if (fields != null) document.putAll(fields);
        return InMemoryStore.task(null, null);
    }

    /** As set with merge, but fails when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        if (!InMemoryStore.get().documents.containsKey(path))
            return InMemoryStore.task(null, new Exception("NOT_FOUND: No document to update: " + path));
        return set(data, SetOptions.merge());
    }

    public Task<DocumentSnapshot> get() {
        return InMemoryStore.task(new DocumentSnapshot(InMemoryStore.get().documents.get(path)), null);
    }
}
