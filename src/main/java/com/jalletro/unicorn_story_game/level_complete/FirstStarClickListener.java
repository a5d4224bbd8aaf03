/*
 * Passes 1 to the fragment's setStars when tapped; the other star listeners differ only in the
 * number they pass.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

class FirstStarClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    FirstStarClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        owner.setStars(1);
    }
}
