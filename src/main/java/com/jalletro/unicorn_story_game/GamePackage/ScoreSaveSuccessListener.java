/*
 * Completion callback for the opponent's merged score write; it logs on success and does nothing
 * on failure, which ScoreSaveFailureListener reports from the same task.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ScoreSaveSuccessListener implements OnCompleteListener<Void> {

    final DualChampionScoreUpdater dualChampionScoreUpdater;

    ScoreSaveSuccessListener(DualChampionScoreUpdater dualChampionScoreUpdater) {
        this.dualChampionScoreUpdater = dualChampionScoreUpdater;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("sdkfjhsdfkfsd", "data saved successfully");
        }
    }

}
