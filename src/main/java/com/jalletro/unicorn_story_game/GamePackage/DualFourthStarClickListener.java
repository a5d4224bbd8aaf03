/*
 * Click handler that sends a rating of 4 to the static NewDualGameActivity.selectRatingStars,
 * passing the activity it holds; it keeps no state of its own.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Picks four stars in the rating dialog.
 */
class DualFourthStarClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;

     DualFourthStarClickListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 4);
    }
}
