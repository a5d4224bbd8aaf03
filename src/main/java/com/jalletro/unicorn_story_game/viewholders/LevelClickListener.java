package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalletro.unicorn_story_game.ActivityNavigator;

/**
 * Click handler for a level of a season grid, which starts that level in the game.
 */
class LevelClickListener implements View.OnClickListener {
    final Activity activity;
    final int level;

    LevelClickListener(Activity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The game start reads the level under this key. The value counts from 1 across all
        // seasons, as LevelViewHolder computes it.
        bundle.putInt("clicked_level", level);
        ActivityNavigator.openLauncher(activity, bundle);
    }
}
