package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Starts the dual game with option 3.
 */
class DualGameOptionThreeListener implements View.OnClickListener {
    final NewDualGameActivity activity;

     DualGameOptionThreeListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 3);
    }
}
