/*
 * Completion callback for fetching the instance ID token. On success it stores the device id as
 * the unique user and builds an account email from it. It then calls createFirebaseUser with that
 * email, a fixed password and the token; a failed task does nothing.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class RegisterUserTokenListener implements OnCompleteListener<InstanceIdResult> {
    final MainActivity activity;

    RegisterUserTokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            String deviceId = activity.deviceUniqueId();
            activity.prefs.setUniqueUser(deviceId);

            // The email is "mail_to" followed by the device id, so the same id always gives the
            // same address.
            String email = "mail_to" + deviceId + "@players.example";
            Log.e("sdfjdkslff", "task_success this is unique id " + deviceId);
            String token = task.getResult().getToken();
            //creating Firebase user
            activity.createFirebaseUser(email, "AUTH_PASSWORD_PLACEHOLDER", token);
        }
    }
}
