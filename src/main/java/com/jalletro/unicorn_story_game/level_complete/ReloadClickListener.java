/*
 * Replay button of the level-complete screen. Inside AndroidLauncher it plays the tap sound and
 * sets the current level to fragment.level itself, where NextLevelClickListener uses level + 1;
 * under any other host it does nothing.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

class ReloadClickListener implements View.OnClickListener {
    final LevelCompleteFragment fragment;

    ReloadClickListener(LevelCompleteFragment levelCompleteFragment) {
        fragment = levelCompleteFragment;
    }

    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity instanceof AndroidLauncher) {
            Utils.playTapSound(fragment.getActivity());
            ((AndroidLauncher) activity).setCurrentLevel(fragment.level);
        }
    }
}
