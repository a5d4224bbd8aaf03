package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Leaves the game with 2, the same argument as the weapon dialog's next-level button. It does
 * nothing outside AndroidLauncher.
 */
class OpenWeaponaryClickListener implements View.OnClickListener {
    final LevelCompleteFragment fragment;

    OpenWeaponaryClickListener(LevelCompleteFragment levelCompleteFragment) {
        fragment = levelCompleteFragment;
    }

    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity instanceof AndroidLauncher) {
            Utils.playTapSound(fragment.getActivity());
            ((AndroidLauncher) activity).leaveGame(2);
        }
    }
}
