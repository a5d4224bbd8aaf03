/*
 * Passes 2 to the fragment's setStars when tapped; the other star listeners differ only in the
 * number they pass.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

class SecondStarClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    SecondStarClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        owner.setStars(2);
    }
}
