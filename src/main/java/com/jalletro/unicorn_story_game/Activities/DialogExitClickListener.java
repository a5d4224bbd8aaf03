package com.jalletro.unicorn_story_game.Activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the rate-us dialog without rating; the main activity keeps running.
 */
class DialogExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DialogExitClickListener(MainActivity mainActivity, AlertDialog alertDialog) {
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
