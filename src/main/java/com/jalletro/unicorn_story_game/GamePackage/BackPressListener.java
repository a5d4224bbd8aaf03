/*
 * Click listener that passes any click to NewDualGameActivity.onBackPressed, so the view acts like
 * the back key.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final NewDualGameActivity activity;

    BackPressListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
