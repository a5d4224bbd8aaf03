/*
 * Failure callback for a task from the Play services tasks API in the dual game; it only writes
 * the exception message to the error log and never touches the activity.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class DualGameFailureListener implements OnFailureListener {
    final NewDualGameActivity activity;

    DualGameFailureListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("jdshfsdfsdf","this is error "+e.getMessage());
    }
}
