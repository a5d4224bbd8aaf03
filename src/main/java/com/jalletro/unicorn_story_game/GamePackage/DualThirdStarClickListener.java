/*
 * Click handler that forwards a rating of 3 to the static NewDualGameActivity.selectRatingStars
 * together with the activity it was built with, and holds nothing else.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Picks three stars in the rating dialog.
 */
class DualThirdStarClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;

     DualThirdStarClickListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 3);
    }
}
