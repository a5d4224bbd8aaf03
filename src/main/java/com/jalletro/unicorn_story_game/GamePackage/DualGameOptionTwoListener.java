package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

/**
 * Starts the dual game with option 2.
 */
class DualGameOptionTwoListener implements View.OnClickListener {
    final NewDualGameActivity activity;

     DualGameOptionTwoListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewDualGameActivity.selectRatingStars(activity, 2);
    }
}
