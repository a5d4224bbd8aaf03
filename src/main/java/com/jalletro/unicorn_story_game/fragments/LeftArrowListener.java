/*
 * Moves LevelsFragment back one season on a tap and redraws it through showSeason. It stops at
 * index 0, so currentSeason never goes negative.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

class LeftArrowListener implements View.OnClickListener{

    final LevelsFragment owner;

    LeftArrowListener(LevelsFragment levelsFragment) {
        owner = levelsFragment;
    }

    @Override
    public void onClick(View view) {
        Log.e("kjhkjfdhsf", "click left " + owner.currentSeason);
        if (owner.currentSeason > 0) {
            owner.currentSeason--;
            owner.showSeason();
        }

    }
}
