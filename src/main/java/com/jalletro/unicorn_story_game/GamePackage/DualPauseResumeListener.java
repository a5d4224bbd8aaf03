/*
 * Resume button of the dual game's pause dialog: it clears isPauseDialogShown, closes the dialog
 * and then resumes play through resumeGame.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.AlertDialog;
import android.view.View;

class DualPauseResumeListener implements View.OnClickListener {
    final NewDualGameActivity activity;
    final AlertDialog dialog;

    DualPauseResumeListener(NewDualGameActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.isPauseDialogShown = false;
        dialog.dismiss();
        activity.resumeGame();
    }
}
