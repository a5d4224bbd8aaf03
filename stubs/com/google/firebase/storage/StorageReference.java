package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.firebase.InMemoryStore;

/** Stand-in for Firebase Storage's StorageReference: a file path of the in-memory store. */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // Slashes are kept as given here; Firebase's child trims and collapses them.
        return new StorageReference(path + "/" + pathString);
    }

    /** The path from the bucket's root, "/a/b.jpg"; FirebaseImageLoader reads the file by it. */
    public String getPath() {
        return path;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = InMemoryStore.get().files.get(path);
        if (bytes == null) return InMemoryStore.task(null, new Exception("Object does not exist at location."));
        if (bytes.length > maxDownloadSizeBytes)
            return InMemoryStore.task(null, new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded."));
        return InMemoryStore.task(bytes.clone(), null);
    }

    public UploadTask putBytes(byte[] bytes) {
        InMemoryStore.get().files.put(path, bytes.clone());
        return new UploadTask(InMemoryStore.task(new UploadTask.TaskSnapshot(), null));
    }
}
