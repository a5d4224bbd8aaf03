package com.jalletro.unicorn_story_game.LibGDXClass;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.Utils;

/**
 * Click listener that closes the dialog, plays the tap sound and leaves the game with code 2.
 */
class ExitToMenuDismissListener implements View.OnClickListener {
    final AndroidLauncher launcher;
    final AlertDialog dialog;
    final Activity activity;

    ExitToMenuDismissListener(AndroidLauncher launcher, AlertDialog dialog, Activity activity) {
        this.launcher = launcher;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Utils.playTapSound(activity);
        // The tap sound is played before leaving, while the activity is still in use.
        launcher.leaveGame(2);
    }
}
