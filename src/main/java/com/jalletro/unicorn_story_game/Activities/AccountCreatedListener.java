/*
 * Completion callback for creating the Firebase account in MainActivity. On success it calls
 * activity.setupNewUser with the messaging token, at most once, guarded by activity.rewardClaimed.
 * A failed task is ignored here.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.firestore.DocumentReference;
import com.jalletro.unicorn_story_game.UserPreferences;

class AccountCreatedListener implements OnCompleteListener<AuthResult> {
    final MainActivity activity;
    final String token;

    AccountCreatedListener(MainActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // The flag is set before setup runs, so a second successful completion on the same
            // activity skips setupNewUser.
            if (!activity.rewardClaimed) {
                Log.v("sdfjdkslff", "task success user created ");
                activity.rewardClaimed = true;
                UserPreferences prefs = new UserPreferences(activity);
                String uid = activity.auth.getUid();

                DocumentReference reference = activity.
                        firestore.
                        collection("Users").
                        document(uid);
                activity.setupNewUser(this.token);

            }
        }
    }
}
