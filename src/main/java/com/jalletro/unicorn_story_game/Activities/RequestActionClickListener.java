/*
 * Accept button for an incoming game request; the first tap starts watching the request through
 * the activity.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Accepts the game request once; further taps are ignored.
 */
class RequestActionClickListener implements View.OnClickListener {
    final AcceptGameRequest activity;

    RequestActionClickListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isAccepted) {
            // Set before observeRequest is called, so a second tap never starts a second watch.
            activity.isAccepted = true;
            activity.observeRequest();
        }
    }
}
