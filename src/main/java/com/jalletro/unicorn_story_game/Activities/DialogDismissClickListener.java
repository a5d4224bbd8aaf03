/*
 * Dismisses the daily-reward dialog on click; unlike the collect handler it writes nothing, so
 * coins, gems and the stored reward day stay as they were.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the daily-reward dialog without crediting the reward.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DialogDismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
