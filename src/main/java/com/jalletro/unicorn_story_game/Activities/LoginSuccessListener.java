package com.jalletro.unicorn_story_game.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Once the Users document is written, stores the signed-in uid, so later launches skip the setup.
 */
class LoginSuccessListener implements OnCompleteListener<Void> {
    final MainActivity activity;

    LoginSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // Name and picture are passed back from prefs as read; the uid comes from the
            // signed-in auth.
            activity.prefs.saveLoginInfo(activity.auth.getUid(), activity.prefs.getUserName(), activity.prefs.getUserProfilePic());
        }
    }
}
