/*
 * Resumes play from a dialog: it clears isPaused, dismisses the dialog, then calls the activity's
 * onResume() directly, so that resume code runs with isPaused already false.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class ResumeAfterDialogListener implements View.OnClickListener {
    final androidx.appcompat.app.AlertDialog dialog;

    final NewGameActivity activity;

    ResumeAfterDialogListener(NewGameActivity activity,androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.isPaused = false;
        dialog.dismiss();
        activity.onResume();
    }
}
