/*
 * Failure callback for account creation. It keeps the email, password and token so it can switch
 * to activity.signInUser when the failure says the address is taken.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class AccountExistsFailureListener implements OnFailureListener {
    final MainActivity activity;
    final String email;
    final String password;
    final String token;

    AccountExistsFailureListener(MainActivity activity, String email, String password, String token) {
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.token = token;
    }

    @Override
    public void onFailure(Exception e) {
        Log.v("sdfjdkslff", "error failure " + e.getMessage());
        // Matching relies on the exception text; any other failure is only logged.
        if (e.getMessage().contains("email address is already in use by another account")) {
            //the account already exists, so sign in with that email instead
            activity.signInUser(email, password, token);
        }

    }
}
