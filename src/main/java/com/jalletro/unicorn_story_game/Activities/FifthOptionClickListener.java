/*
 * Click handler for the five-star choice; MainActivity.updateStarRating gets the fixed value 5 and
 * handles the rest.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Rate-us dialog: selects 5 stars.
 */
class FifthOptionClickListener implements View.OnClickListener {
    final MainActivity activity;

    FifthOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateStarRating(5);
    }
}
