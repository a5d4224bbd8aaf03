/*
 * Each click calls showLevelInfoDialog, with the same activity as both the receiver and the
 * argument.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Help button: shows the level's puzzle info dialog.
 */
class HelpButtonClick implements View.OnClickListener {
    final NewGameActivity newGameActivity;

    HelpButtonClick(NewGameActivity newGameActivity) {
        this.newGameActivity = newGameActivity;
    }

    @Override
    public void onClick(View v) {
        newGameActivity.showLevelInfoDialog(newGameActivity);
    }
}
