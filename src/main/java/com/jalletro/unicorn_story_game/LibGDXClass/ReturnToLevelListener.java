/*
 * Does the same steps as AdvanceLevelListener: it saves the earned diamonds and coins, keeps the
 * higher score, clears dialogShowing and replays the current level, through resumeDemo in endless
 * mode or setCurrentLevel otherwise.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ReturnToLevelListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    ReturnToLevelListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        launcher.gameProgress.setUserObtainDiamond(launcher.gameProgress.getUserObtainDiamond() + launcher.diamondsEarned);
        launcher.gameProgress.setUserObtainCoin(launcher.gameProgress.getUserObtainCoin() + launcher.coinsEarned);
        // Because the comparison is strict, an equal score never rewrites the stored high score.
        if (launcher.userScore > launcher.gameProgress.getLevelHighestScore()) {
            launcher.gameProgress.setLevelHighestScore(launcher.userScore);
        }
        // Cleared before the level restarts, so the pause message is handled again.
        launcher.dialogShowing = false;
        dialog.dismiss();
        if (launcher.startEndLess) {
            launcher.resumeDemo(AndroidLauncher.currentLevel);
        } else {
            launcher.setCurrentLevel(AndroidLauncher.currentLevel);
        }

    }
}
