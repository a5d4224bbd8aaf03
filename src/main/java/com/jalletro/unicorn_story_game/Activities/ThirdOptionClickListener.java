/*
 * Click handler for the three-star choice; MainActivity.updateStarRating gets the fixed value 3
 * and handles the rest.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Rate-us dialog: selects 3 stars.
 */
class ThirdOptionClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThirdOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateStarRating(3);
    }
}
