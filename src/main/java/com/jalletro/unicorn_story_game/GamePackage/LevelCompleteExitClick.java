/*
 * Exit button on the level-complete dialog: closes the dialog and calls exitToMain, without
 * touching isPaused as the game-over exit does.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class LevelCompleteExitClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;

    LevelCompleteExitClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        newGameActivity.exitToMain();
    }
}
