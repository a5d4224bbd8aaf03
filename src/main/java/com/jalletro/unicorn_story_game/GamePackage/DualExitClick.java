/*
 * Exit button for the two-player game: stops listening to the game node, clears the running and
 * loading flags, resets and redraws the game view, then opens the main activity.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.Activity;
import android.view.View;

import com.jalletro.unicorn_story_game.ActivityNavigator;

class DualExitClick implements View.OnClickListener {
    final Activity currentActivity;
    final NewDualGameActivity newDualGameActivity;

    DualExitClick(NewDualGameActivity newDualGameActivity, Activity activity) {
        this.newDualGameActivity = newDualGameActivity;
        currentActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The listener is removed first, so later changes to the node no longer reach this
        // activity.
        newDualGameActivity.gameDbRef.removeEventListener(newDualGameActivity.gameValueListener);
        NewDualGameActivity.isGameRunning = false;
        newDualGameActivity.isGameLoading = false;
        newDualGameActivity.gameView.reset();
        newDualGameActivity.gameView.invalidate();
        ActivityNavigator.openMainActivity(currentActivity);
    }

}
