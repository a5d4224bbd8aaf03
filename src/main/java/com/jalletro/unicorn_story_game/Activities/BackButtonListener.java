package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Closes the game-request screen the same way as Back.
 */
class BackButtonListener implements View.OnClickListener {
    final AcceptGameRequest activity;

    BackButtonListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed, so whatever the screen does on Back also runs here.
        activity.onBackPressed();
    }
}
