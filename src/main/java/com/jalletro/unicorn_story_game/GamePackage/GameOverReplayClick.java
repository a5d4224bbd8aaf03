/*
 * Replay button on the game-over dialog: unpauses, closes the dialog and reloads the current
 * static level through goToLoading, the same call the next-level button makes with level + 1.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class GameOverReplayClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;
    final AlertDialog dialog;


    GameOverReplayClick(NewGameActivity newGameActivity, AlertDialog dialog) {
        this.newGameActivity = newGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.isPaused = false;
        dialog.dismiss();
        newGameActivity.goToLoading(NewGameActivity.level);

    }
}
