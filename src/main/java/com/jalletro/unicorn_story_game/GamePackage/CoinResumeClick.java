/*
 * Continue-with-coins button: unpauses, subtracts GameConstants.RETRY_COIN_COST from the player's
 * coins, closes the dialog and resumes play through the activity.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.GameConstants;

class CoinResumeClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;

    CoinResumeClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;

        newGameActivity.gameProgress.setUserObtainCoin(newGameActivity.gameProgress.getUserObtainCoin() - GameConstants.RETRY_COIN_COST);
        dialog.dismiss();

        // Calls the activity's own onResume first, then the same resume path that is used after a
        // rewarded video.
        newGameActivity.onResume();

        newGameActivity.resumeAfterVideoAd();


    }
}
