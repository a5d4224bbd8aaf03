package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Unpauses, closes the dialog and exits to the main screen; it does not restart the level.
 */
class DialogRetryClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog alertDialog2;


    DialogRetryClick(NewGameActivity gameActivity, AlertDialog dialog) {
        this.newGameActivity = gameActivity;
        alertDialog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;
        alertDialog2.dismiss();
        newGameActivity.exitToMain();
    }
}
