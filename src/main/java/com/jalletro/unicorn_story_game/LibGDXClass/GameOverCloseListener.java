package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class GameOverCloseListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    GameOverCloseListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Adds the run's coins and diamonds to the balances and keeps the higher score. The flags
        // are set before leaveGame so its pause and resume neither reopen a dialog nor freeze
        // the game again.
        launcher.gameProgress.setUserObtainDiamond(launcher.gameProgress.getUserObtainDiamond() + launcher.diamondsEarned);
        launcher.gameProgress.setUserObtainCoin(launcher.gameProgress.getUserObtainCoin() + launcher.coinsEarned);

        if (launcher.userScore > launcher.gameProgress.getLevelHighestScore()) {
            launcher.gameProgress.setLevelHighestScore(launcher.userScore);
        }

        launcher.leavePending = true;
        launcher.dialogShowing = false;

        dialog.dismiss();
        launcher.leaveGame(0);
    }
}
