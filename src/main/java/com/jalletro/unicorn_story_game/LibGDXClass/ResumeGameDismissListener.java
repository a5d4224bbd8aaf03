/*
 * Closes its dialog at no cost and resumes play as PenaltyResumeListener does, clearing
 * dialogShowing so the pause button works again.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ResumeGameDismissListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    ResumeGameDismissListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        launcher.dialogShowing = false;
        dialog.dismiss();
        launcher.onResume();
        launcher.dartGame.resume();
    }
}
