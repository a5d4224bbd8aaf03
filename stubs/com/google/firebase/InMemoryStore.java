package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FieldValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in helper, not a Firebase class: the one in-memory store behind the Firebase stand-ins
 * (Realtime Database, Firestore, Storage, Auth) in place of Google's servers. It lasts as long as
 * the app's process, that is its Application (under Robolectric a new one for every test).
 */
public final class InMemoryStore {
    private static InMemoryStore current;
    private final Application application;
    /** Realtime Database tree: maps of children; leaves Boolean, Long, Double or String. */
    public final Map<String, Object> tree = new HashMap<>();
    /** Realtime Database value listeners: path and listener, in the order they were added. */
    public final List<Map.Entry<String, ValueEventListener>> valueListeners = new ArrayList<>();
    /** Firestore documents' fields by document path ("Users/uid"), in path order. */
    public final SortedMap<String, Map<String, Object>> documents = new TreeMap<>();
    /** Storage files by path ("/User_profile_compressed_images/x.jpg"); Glide reads them too. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Auth users by email: password and uid; and the uid signed in. */
    public final Map<String, String[]> users = new HashMap<>();
    public String signedInUid;

    private InMemoryStore(Application application) {
        this.application = application;
    }

    public static synchronized InMemoryStore get() {
        Application application = ActivityThread.currentApplication();
        if (current == null || current.application != application) current = new InMemoryStore(application);
        return current;
    }

    /** A real Task, completed on the main looper with the result, or with the error when there is one. */
    public static <T> Task<T> task(T result, Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) source.setResult(result);
            else source.setException(error);
        });
        return source.getTask();
    }

    /**
     * The form a written value is kept in, as the servers keep it: whole numbers as Long, server
     * timestamps resolved, maps copied without their null values; an empty map is no value.
     */
    public static Object stored(Object value) {
        if (value instanceof Integer) return ((Integer) value).longValue();
        // Every FieldValue becomes the current Date, so increments, deletes and array changes act
        // as server timestamps, unlike Firestore.
        if (value instanceof FieldValue) return new Date();
        if (ServerValue.TIMESTAMP.equals(value)) return System.currentTimeMillis();
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = stored(entry.getValue());
            if (child != null) copy.put(String.valueOf(entry.getKey()), child);
        }
        return copy.isEmpty() ? null : copy;
    }
}
