/*
 * Click handler for leaving from the pause state: it clears isPaused before calling exitToMain(),
 * so the activity no longer counts as paused while it exits.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class PauseExitListener implements View.OnClickListener {
    final NewGameActivity activity;

     PauseExitListener(NewGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isPaused = false;
        activity.exitToMain();
    }
}
