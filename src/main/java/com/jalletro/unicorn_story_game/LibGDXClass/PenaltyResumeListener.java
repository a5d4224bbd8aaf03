/*
 * Charges retryDiamondCost from the saved diamonds, closes the dialog and resumes play through
 * launcher.onResume and then dartGame.resume.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.GameConstants;

class PenaltyResumeListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    PenaltyResumeListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cleared first so the pause message (1 in LauncherMessageHandler) can open the pause
        // dialog again once play resumes.
        launcher.dialogShowing = false;
        launcher.gameProgress.setUserObtainDiamond(launcher.gameProgress.getUserObtainDiamond() - GameConstants.retryDiamondCost);
        dialog.dismiss();
        launcher.onResume();
        launcher.dartGame.resume();
    }
}
