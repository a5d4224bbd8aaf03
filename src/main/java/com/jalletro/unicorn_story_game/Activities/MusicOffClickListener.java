/*
 * Turns menu music off from the settings screen: stores STATE_OFF in the fragment's preferences
 * and swaps the two boxes' backgrounds to show the choice.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;

/**
 * Sets music to STATE_OFF and highlights the off box.
 */
class MusicOffClickListener implements View.OnClickListener {
    final GameSettingsFragment screen;

    MusicOffClickListener(GameSettingsFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.prefs.setMusicOffOn(GameConstants.STATE_OFF);
        Log.e("kjdhfsdfsf", "this is on music ");
        // Both backgrounds are set, so only the off box shows as selected.
        screen.offMusic.setBackgroundResource(R.drawable.green_selected_box);
        screen.onMusic.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
