/*
 * Exit button on the game-over dialog: clears the pause flag before closing the dialog, then
 * leaves through the activity's exitToMain.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class GameOverExitClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;


    GameOverExitClick(NewGameActivity gameActivity, AlertDialog dialog) {
        this.newGameActivity = gameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;
        dialog.dismiss();
        newGameActivity.exitToMain();
    }
}
