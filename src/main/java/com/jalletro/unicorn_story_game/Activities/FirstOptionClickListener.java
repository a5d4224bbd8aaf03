/*
 * Click handler for the one-star choice; MainActivity.updateStarRating gets the fixed value 1 and
 * handles the rest.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Rate-us dialog: selects 1 star.
 */
class FirstOptionClickListener implements View.OnClickListener {
    final MainActivity activity;

    FirstOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateStarRating(1);
    }
}
