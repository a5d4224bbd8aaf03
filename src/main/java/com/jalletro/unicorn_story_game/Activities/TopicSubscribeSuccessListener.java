/*
 * Callback for when a topic subscription finishes. It runs on any completion and logs the same
 * line without checking the task's result.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TopicSubscribeSuccessListener implements OnCompleteListener<Void> {
    final MainActivity activity;

    TopicSubscribeSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.e("kjdfsf", "subscribed successfully");
    }
}
