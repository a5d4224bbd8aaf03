package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener that saves the rewards and the high score, then leaves the game with code 0.
 */
class RewardLevelCompleteListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    RewardLevelCompleteListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        launcher.gameProgress.setUserObtainDiamond(launcher.gameProgress.getUserObtainDiamond() + launcher.diamondsEarned);
        launcher.gameProgress.setUserObtainCoin(launcher.gameProgress.getUserObtainCoin() + launcher.coinsEarned);
        if (launcher.userScore > launcher.gameProgress.getLevelHighestScore()) {
            launcher.gameProgress.setLevelHighestScore(launcher.userScore);
        }
        // Set before leaving so leaveGame sees it is pending and no dialog is open.
        launcher.leavePending = true;
        launcher.dialogShowing = false;
        dialog.dismiss();
        launcher.leaveGame(0);

    }
}
