/*
 * Click handler whose body matches NewGameDismissListener: after the dismiss,
 * showLevelCompleteDialog gets the activity as its own argument, and pause and score stay as they
 * are.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Closes the dialog, then shows the level-complete results.
 */
class SkipToResultListener implements View.OnClickListener {
    final androidx.appcompat.app.AlertDialog dialog;

    final NewGameActivity activity;
    SkipToResultListener(NewGameActivity activity,androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showLevelCompleteDialog(activity);
    }
}
