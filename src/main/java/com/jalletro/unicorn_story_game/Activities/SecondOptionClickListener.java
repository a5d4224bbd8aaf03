/*
 * Click handler for the two-star choice; MainActivity.updateStarRating gets the fixed value 2 and
 * handles the rest.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Rate-us dialog: selects 2 stars.
 */
class SecondOptionClickListener implements View.OnClickListener {
    final MainActivity activity;

    SecondOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateStarRating(2);
    }
}
