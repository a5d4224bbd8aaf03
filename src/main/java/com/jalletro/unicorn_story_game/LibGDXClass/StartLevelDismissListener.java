package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener that closes the dialog and restarts the game with code 0.
 */
class StartLevelDismissListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    StartLevelDismissListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both flags are set before dismiss and restart, so restartGame sees a pending restart and
        // no open dialog.
        launcher.restartPending = true;
        launcher.dialogShowing = false;
        dialog.dismiss();
        launcher.onResume();
        launcher.restartGame(0);
    }
}
