package com.jalletro.unicorn_story_game.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * After signing in to the existing account, sets up its user record as for a new account.
 */
class AuthCompleteListener implements OnCompleteListener<AuthResult> {
    final MainActivity activity;
    final String token;

    AuthCompleteListener(MainActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // On failure nothing happens: no user record is set up and the token goes unused.
        if (task.isSuccessful()) {
            activity.setupNewUser(token);
        }
    }
}
