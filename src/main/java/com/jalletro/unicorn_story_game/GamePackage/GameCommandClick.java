package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Pause button: shows the activity's pause dialog.
 */
class GameCommandClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;

    GameCommandClick(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.showPauseDialog(newGameActivity);
    }
}
