/*
 * Click handler bound to a LevelCompleteFragment. It checks the host type at click time, because
 * getActivity returns the current host or null.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Leaves the level-complete screen by leaving with 0, as WeaponDialogCloseClickListener does.
 * It is ignored outside AndroidLauncher.
 */
class CloseDialogClickListener implements View.OnClickListener {

    final LevelCompleteFragment fragment;

    CloseDialogClickListener(LevelCompleteFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        if (activity instanceof AndroidLauncher) {
            // The tap sound plays only in the AndroidLauncher branch, so a click under any other
            // host is silent.
            Utils.playTapSound(fragment.getActivity());
            ((AndroidLauncher) activity).leaveGame(0);
        }
    }
}
