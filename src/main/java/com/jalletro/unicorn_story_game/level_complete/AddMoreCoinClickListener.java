package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Plays a tap sound and calls leaveGame(1). If the fragment has no AndroidLauncher activity,
 * including none at all, the tap does nothing.
 */
class AddMoreCoinClickListener implements View.OnClickListener {
    final LevelCompleteFragment owner;

    AddMoreCoinClickListener(LevelCompleteFragment levelCompleteFragment) {
        this.owner = levelCompleteFragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = owner.getActivity();
        if (activity instanceof AndroidLauncher) {
            Utils.playTapSound(owner.getActivity());
            ((AndroidLauncher) activity).leaveGame(1);
        }
    }
}
