/*
 * Each click calls showPauseDialog, passing the activity as both receiver and argument; the
 * listener holds no state beyond that reference.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Pause button: shows the activity's pause dialog.
 */
class PauseButtonClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;

    PauseButtonClick(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.showPauseDialog(newGameActivity);
    }
}
