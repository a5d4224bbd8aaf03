package com.jalletro.unicorn_story_game.Activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the rate-us dialog without rating; the main activity keeps running.
 */
class DialogExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DialogExitClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the dialog closes; no rating reaches updateStarRating and the activity keeps
        // running.
        dialog.dismiss();
    }
}
