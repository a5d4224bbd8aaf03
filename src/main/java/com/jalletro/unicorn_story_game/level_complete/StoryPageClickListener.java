/*
 * Next button for GameStoryFragment. At stage 1 it pages through storyParts and, after the last
 * part, starts level 1 on an AndroidLauncher host. At stage 5 it loads level 1's config and opens
 * the weapon dialog. Clicks at any other stage do nothing.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

class StoryPageClickListener implements View.OnClickListener {
    final GameStoryFragment fragment;
    final String[] storyParts;

    StoryPageClickListener(GameStoryFragment gameFragment, String[] storyParts) {
        fragment = gameFragment;
        this.storyParts = storyParts;
    }

    public void onClick(View view) {
        if ( fragment.stage == 1) {
            // With three parts, clicks 1 and 2 show indexes 1 and 2; click 3 reaches index 3 and
            // starts level 1, and partIndex keeps rising on further clicks.
            fragment.partIndex++;
            if ( fragment.partIndex <  storyParts.length) {
                 fragment.storyText.setText( storyParts[ fragment.partIndex]);
            } else {
                Activity activity = fragment.getActivity();
                if ( activity instanceof AndroidLauncher) {
                    Utils.playTapSound(fragment.getActivity());
                    ((AndroidLauncher) activity).setCurrentLevel(1);
                }
            }
        } else if ( fragment.stage == 5) {
            // The config is applied before the dialog opens, so the preferences already hold level
            // 1's row while the dialog is up.
            fragment.applyLevelConfig(1);
             fragment.showWeaponDialog( fragment.getActivity());
        }
    }
}
