/*
 * Failure callback for a topic subscription that only logs the exception message, with no retry.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class TopicSubscribeFailureListener implements OnFailureListener {
    final MainActivity activity;

    TopicSubscribeFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("fsdkfjsf", " topic is subscribe failed " + e.getMessage());
    }
}
