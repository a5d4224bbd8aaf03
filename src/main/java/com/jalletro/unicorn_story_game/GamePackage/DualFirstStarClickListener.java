/*
 * Click handler that sends a rating of 1 to the static NewDualGameActivity.selectRatingStars,
 * along with the activity it was built with; it keeps no other state.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Picks one star in the rating dialog.
 */
class DualFirstStarClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;

    DualFirstStarClickListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 1);
    }
}
