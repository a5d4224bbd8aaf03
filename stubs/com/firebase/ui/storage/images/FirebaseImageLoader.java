/*
 * Serves images from the in-memory store, keyed by the reference's path, instead of downloading
 * them from Cloud Storage. It fails at once with FileNotFoundException when no bytes are held.
 */
package com.firebase.ui.storage.images;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.InMemoryStore;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Stand-in for FirebaseUI's FirebaseImageLoader: a Glide ModelLoader giving the bytes the Storage stand-in holds for a StorageReference. */
public class FirebaseImageLoader implements ModelLoader<StorageReference, InputStream> {
    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new FirebaseImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        String path = reference.getPath();
        return new LoadData<>(new ObjectKey(path), new DataFetcher<InputStream>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                byte[] bytes = InMemoryStore.get().files.get(path);
                if (bytes == null) callback.onLoadFailed(new FileNotFoundException("Object does not exist at location: " + path));
                else callback.onDataReady(new ByteArrayInputStream(bytes));
            }

            @Override
            public void cleanup() {
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.REMOTE;
            }
        });
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }
}
