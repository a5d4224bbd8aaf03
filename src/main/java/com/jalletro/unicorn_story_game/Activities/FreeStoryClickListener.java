package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

import com.jalletro.unicorn_story_game.ActivityNavigator;

/**
 * Ends the intro story and starts the story game at the stored level.
 */
class FreeStoryClickListener implements View.OnClickListener {
    final FreeFamlyStoryPart activity;

    FreeStoryClickListener(FreeFamlyStoryPart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed, so the launcher gets no clicked_level or start_end_less, and this
        // screen finishes.
        ActivityNavigator.openLauncher(activity, null);
    }
}
