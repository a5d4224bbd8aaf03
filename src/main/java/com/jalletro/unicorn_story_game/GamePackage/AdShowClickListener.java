package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Clears the pause flag and closes the dialog, then shows the rewarded video only if it has
 * already loaded.
 */
class AdShowClickListener implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;

    AdShowClickListener(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;
        dialog.dismiss();
        // Calling show on an unloaded ad would do nothing useful, so no ad is shown in that case.
        // Its onRewarded resumes the game.
        if (newGameActivity.rewardedVideoAd.isLoaded()) {
            newGameActivity.rewardedVideoAd.show();
        }
    }
}
