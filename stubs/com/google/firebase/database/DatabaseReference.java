package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path ("a/b/c") into the in-memory
 * tree. Writes are kept at once; value listeners whose value a write changed hear of it on the main
 * looper, as long as they are still added.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Unlike the real class, no path is checked here; Firebase throws on keys holding '.',
        // '#', '$', '[' or ']'.
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        // Values are kept as given apart from maps, Integers and timestamps; Firebase turns a bean
        // into a map of its properties, which this stub does not.
        return write(Collections.singletonMap(path, value));
    }

    /** Each key is a path under this one; the other children stay. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> changes = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) changes.put(child(entry.getKey()).path, entry.getValue());
        return write(changes);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Map.Entry<String, ValueEventListener> registration = new AbstractMap.SimpleImmutableEntry<>(path, listener);
        InMemoryStore.get().valueListeners.add(registration);
        deliver(registration, valueAt(path));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(valueAt(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    public void removeEventListener(ValueEventListener listener) {
        InMemoryStore.get().valueListeners.removeAll(Collections.singleton(new AbstractMap.SimpleImmutableEntry<>(path, listener)));
    }

    @SuppressWarnings("unchecked")
    private static Task<Void> write(Map<String, Object> changes) {
        InMemoryStore store = InMemoryStore.get();
        Map<Map.Entry<String, ValueEventListener>, Object> before = new LinkedHashMap<>();
        for (Map.Entry<String, ValueEventListener> registration : store.valueListeners)
            before.put(registration, valueAt(registration.getKey()));
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            String[] keys = change.getKey().split("/");
            Map<String, Object> node = store.tree;
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(node.get(keys[i]) instanceof Map)) node.put(keys[i], new HashMap<String, Object>());
                node = (Map<String, Object>) node.get(keys[i]);
            }
            Object value = InMemoryStore.stored(change.getValue());
            if (value == null) node.remove(keys[keys.length - 1]);
            else node.put(keys[keys.length - 1], value);
        }
        for (Map.Entry<Map.Entry<String, ValueEventListener>, Object> registration : before.entrySet()) {
            Object now = valueAt(registration.getKey().getKey());
            if (!Objects.equals(registration.getValue(), now)) deliver(registration.getKey(), now);
        }
        return InMemoryStore.task(null, null);
    }

    /** A copy of the value at the path, null when there is none. */
    private static Object valueAt(String path) {
        Object node = InMemoryStore.get().tree;
        for (String key : path.split("/")) if (!key.isEmpty()) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return InMemoryStore.stored(node);
    }

    private static void deliver(Map.Entry<String, ValueEventListener> registration, Object value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (InMemoryStore.get().valueListeners.contains(registration)) registration.getValue().onDataChange(new DataSnapshot(value));
        });
    }
}
