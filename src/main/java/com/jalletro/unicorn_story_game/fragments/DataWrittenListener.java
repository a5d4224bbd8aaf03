/*
 * Completion callback for the user_action write in sendNotification; it only logs on success, and
 * LogFailureListener reports failures.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DataWrittenListener implements OnCompleteListener<Void> {
    final AddImageAndNameFragment fragment;

    DataWrittenListener(AddImageAndNameFragment addImageAndNameFragment) {
        this.fragment = addImageAndNameFragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("kjdhfskfsdf", "data written successfully");
        }
    }
}
