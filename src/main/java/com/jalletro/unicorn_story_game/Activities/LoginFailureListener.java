package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Only logs a failed write of the Users document; no uid is stored, so the setup runs again on the
 * next launch.
 */
class LoginFailureListener implements OnFailureListener {
    final MainActivity activity;

    LoginFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // A null message is logged as the text "null".
        Log.e("kjdshfskdsf", "user database update failed " + e.getMessage());
    }
}
