/*
 * Failure callback for the user_action write in sendNotification; it only logs the exception
 * message and does not retry or tell the user.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class LogFailureListener implements OnFailureListener {
    final AddImageAndNameFragment fragment;

    LogFailureListener(AddImageAndNameFragment addImageAndNameFragment) {
        this.fragment = addImageAndNameFragment;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("kjdhfskfsdf", "this is error " + exception.getMessage());
    }
}
