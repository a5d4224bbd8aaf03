/*
 * Logs the message of a failed winner write from ChampionScoreUpdater; the updater reference it
 * holds is never read, and nothing is retried.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class WinnerSaveFailureListener implements OnFailureListener {
    final ChampionScoreUpdater championScoreUpdater;

    WinnerSaveFailureListener(ChampionScoreUpdater championScoreUpdater) {
        this.championScoreUpdater = championScoreUpdater;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sdkfjhsdfkfsd", "this is error " + e.getMessage());
    }
}
