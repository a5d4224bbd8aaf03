package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Starts the dual game with option 1.
 */
class DualGameOptionOneListener implements View.OnClickListener {
    final NewDualGameActivity activity;

    DualGameOptionOneListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 1);
    }
}
