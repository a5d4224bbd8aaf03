/*
 * Closes the reward dialog and clears dialogShowing. It credits coinsEarned and diamondsEarned to
 * the saved totals, then passes coinsEarned and false to showRewardedVideo.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ClaimRewardDismissListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    ClaimRewardDismissListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        launcher.dialogShowing = false;
        dialog.dismiss();
        launcher.gameProgress.setUserObtainCoin(launcher.gameProgress.getUserObtainCoin() + launcher.coinsEarned);
        launcher.gameProgress.setUserObtainDiamond(launcher.gameProgress.getUserObtainDiamond() + launcher.diamondsEarned);

        // Called only after both totals have been written to gameProgress.
        launcher.showRewardedVideo(launcher.coinsEarned, false);
    }
}
