/*
 * Handles a failed opponent search by telling the player and reopening the main screen.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalletro.unicorn_story_game.ActivityNavigator;

/**
 * The opponent search failed: the player goes back to the main screen.
 */
class LoadingFailureListener implements OnFailureListener {
    final ChampionshipLoadingScreen activity;

    LoadingFailureListener(ChampionshipLoadingScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, "Could not find a player, try again", Toast.LENGTH_SHORT).show();
        // A fresh task clears the waiting screen and this Activity finishes, so Back cannot return
        // to it.
        ActivityNavigator.openMainActivityFresh(activity);
    }
}
