/*
 * Click handler that passes a rating of 2 and its held activity to the static
 * NewDualGameActivity.selectRatingStars; the activity reference is its only state.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Picks two stars in the rating dialog.
 */
class DualSecondStarClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;

     DualSecondStarClickListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 2);
    }
}
