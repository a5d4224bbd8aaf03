/*
 * Logs the message of a failed opponent score write from DualChampionScoreUpdater; the held
 * updater reference is not read, and nothing is retried.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ScoreSaveFailureListener implements OnFailureListener {
    final DualChampionScoreUpdater dualChampionScoreUpdater;

    ScoreSaveFailureListener(DualChampionScoreUpdater dualChampionScoreUpdater) {
        this.dualChampionScoreUpdater = dualChampionScoreUpdater;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sdkfjhsdfkfsd", "this is error " + e.getMessage());
    }
}
