package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Hands the click to the activity's active-tool handler.
 */
class GameCommandClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;

    GameCommandClick(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.processActiveTool(newGameActivity);
    }
}
