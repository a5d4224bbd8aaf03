/*
 * Writes STATE_ON straight into the settings fragment's prefs and swaps the backgrounds of its
 * onMusic and offMusic views, so those fields must be set before any click.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;

/**
 * Turns music on via GameConstants.STATE_ON and moves the highlight from off to on.
 */
class MusicOnClickListener implements View.OnClickListener {
    final GameSettingsFragment settingScreen;

    MusicOnClickListener(GameSettingsFragment settingScreen) {
        this.settingScreen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        Log.e("kjdhfsdfsf", "this is on music ");
        // Only the stored setting changes here; MainActivity.onResume reads it later to start the
        // menu music.
        settingScreen.prefs.setMusicOffOn(GameConstants.STATE_ON);
        settingScreen.onMusic.setBackgroundResource(R.drawable.green_selected_box);
        settingScreen.offMusic.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
