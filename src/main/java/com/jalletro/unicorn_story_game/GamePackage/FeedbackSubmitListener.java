/*
 * Completion callback for a feedback write from the two-player activity; a successful task is
 * logged, a failed one is ignored, and this listener shows nothing to the user.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class FeedbackSubmitListener implements OnCompleteListener<Void> {
    final NewDualGameActivity newDualGameActivity;

    FeedbackSubmitListener(NewDualGameActivity newDualGameActivity) {
        this.newDualGameActivity = newDualGameActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {

            Log.e("kdsfhsfsfsf", "feed back submitted successfully");


        }
    }
}
