/*
 * Completion callback for this player's merged championship write; only success is logged, while
 * failures reach WinnerSaveFailureListener, which is registered on the same task.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class WinnerSaveSuccessListener implements OnCompleteListener<Void> {
    final ChampionScoreUpdater championScoreUpdater;

    WinnerSaveSuccessListener(ChampionScoreUpdater championScoreUpdater) {
        this.championScoreUpdater = championScoreUpdater;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("sdkfjhsdfkfsd", "data saved successfully");
        }
    }
}
