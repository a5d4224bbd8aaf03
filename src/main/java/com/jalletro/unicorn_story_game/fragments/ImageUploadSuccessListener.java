/*
 * Success callback of the profile image upload: it marks the fragment's image as uploaded, stores
 * the file name in preferences and then calls sendNotification.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

class ImageUploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    final AddImageAndNameFragment fragment;

    ImageUploadSuccessListener(AddImageAndNameFragment addImageAndNameFragment) {
        this.fragment = addImageAndNameFragment;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        Log.e("kjdhfsjdfsdf", "compressed image uploaded successfully");
        this.fragment.imageUploaded = true;
        // The name is built the same way as the upload path, <unique user>.jpg.
        this.fragment.session.setUserProfilePic(this.fragment.session.getUniqueUser() + ".jpg");
        this.fragment.sendNotification();
    }
}
