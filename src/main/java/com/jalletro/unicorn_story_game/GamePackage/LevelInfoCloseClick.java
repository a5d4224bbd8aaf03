package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Unpauses, closes the dialog and continues through the post-ad path, the same as LevelInfoResumeClick.
 */
class LevelInfoCloseClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;

    LevelInfoCloseClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The order is the flag, then the dialog, then resumeAfterAd, so the flag is already false
        // when resuming starts.
        newGameActivity.isPaused = false;
        dialog.dismiss();
        newGameActivity.resumeAfterAd();
    }
}
