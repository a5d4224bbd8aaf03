/*
 * Moves LevelsFragment forward one season on a tap and redraws it through showSeason. It stops at
 * index 7, the last index showSeason handles.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

class RightArrowListener implements View.OnClickListener{

    final LevelsFragment owner;

    RightArrowListener(LevelsFragment levelsFragment) {
        owner = levelsFragment;
    }

    @Override
    public void onClick(View view) {
        Log.e("kjhkjfdhsf", "click right " + owner.currentSeason);
        if (owner.currentSeason < 7) {
            owner.currentSeason++;
            owner.showSeason();
        }

    }
}
