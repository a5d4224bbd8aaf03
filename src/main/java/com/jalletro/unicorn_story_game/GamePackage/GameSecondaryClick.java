package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Hands the click to the activity's secondary-skill handler.
 */
class GameSecondaryClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;

    GameSecondaryClick(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.processSecondarySkill(newGameActivity);
    }
}
