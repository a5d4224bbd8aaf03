package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener that closes the dialog and leaves the game with code 0.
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
        // Both flags are set before dismiss and leaving, so leaveGame sees leaving pending and
        // no open dialog.
        launcher.leavePending = true;
        launcher.dialogShowing = false;
        dialog.dismiss();
        launcher.onResume();
        launcher.leaveGame(0);
    }
}
