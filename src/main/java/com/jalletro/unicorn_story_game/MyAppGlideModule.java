package com.jalletro.unicorn_story_game;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * Registers a Glide loader so Firebase StorageReference objects can be loaded directly as image
 * streams.
 */
public class MyAppGlideModule extends com.bumptech.glide.d.a_2 {
    @Override
    public void a(Context context, Glide glide, Registry registry) {
        registry.a(StorageReference.class, InputStream.class,
                new FirebaseImageLoader.Factory());
    }
}
