/*
 * Click handler for the four-star choice; MainActivity.updateStarRating gets the fixed value 4 and
 * handles the rest.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Rate-us dialog: selects 4 stars.
 */
class FourthOptionClickListener implements View.OnClickListener {
    final MainActivity activity;

    FourthOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateStarRating(4);
    }
}
