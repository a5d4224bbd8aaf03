package com.jalletro.unicorn_story_game.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Once the user's Users document is read, merges the device and profile details into it.
 */
class UserDataListener implements OnCompleteListener<DocumentSnapshot> {
    final MainActivity activity;
    final String token;

    UserDataListener(MainActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            // On failure nothing is merged. After success the result is the snapshot, which may
            // hold no document.
            activity.updateUserDatabase(task.getResult(), token);
        }
    }
}
