/*
 * Only closes its dialog; unlike the other listeners it leaves launcher.dialogShowing untouched
 * and never reads the stored launcher.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class DismissDialogListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;

    DismissDialogListener(AndroidLauncher launcher, AlertDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
