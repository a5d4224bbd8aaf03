package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Rejects the game request: the screen is left as with Back and the request is not answered.
 */
class DialogBackClickListener implements View.OnClickListener {
    final AcceptGameRequest activity;

    DialogBackClickListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is written to the request; leaving the screen is the whole rejection.
        activity.onBackPressed();
    }
}
