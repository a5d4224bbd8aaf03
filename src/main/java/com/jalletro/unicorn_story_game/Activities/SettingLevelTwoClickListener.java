/*
 * Click handler working through the fragment's prefs and option views. It is the counterpart of
 * the level-one listener, with the two backgrounds swapped.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;

/**
 * Sets staff steering mode 2 and highlights the tilt option.
 */
class SettingLevelTwoClickListener implements View.OnClickListener {
    final GameSettingsFragment settingScreen;

    SettingLevelTwoClickListener(GameSettingsFragment settingScreen) {
        this.settingScreen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        // Stores the value before the views change, and the slide box is then cleared.
        settingScreen.prefs.setStaffSteering(2);
        settingScreen.tiltSelect.setBackgroundResource(R.drawable.green_selected_box);
        settingScreen.slideSelect.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
