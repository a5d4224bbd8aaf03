package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Unpauses and reloads the same level instead of advancing to the next one.
 */
class DialogContinueClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog alertDialog2;


    DialogContinueClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        alertDialog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;
        alertDialog2.dismiss();
        newGameActivity.goToLoading(NewGameActivity.level);

    }
}
