package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Starts the dual game with option 4.
 */
class DualGameOptionFourListener implements View.OnClickListener {
    final NewDualGameActivity activity;

     DualGameOptionFourListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 4);
    }
}
