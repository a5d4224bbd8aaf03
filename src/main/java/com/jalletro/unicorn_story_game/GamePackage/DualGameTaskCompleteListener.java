/*
 * Completion callback for a Void task from the Play services tasks API; it writes a log line on
 * success, and it does nothing on failure or cancellation, so no result reaches the activity from
 * here.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DualGameTaskCompleteListener implements OnCompleteListener<Void> {
    final NewDualGameActivity activity;

     DualGameTaskCompleteListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("kjdhsfsfd"," task successfull ");
        }
    }
}
