/*
 * Click handler that stores steering mode 1 and marks the slide option as selected. It is the
 * counterpart of SettingLevelTwoClickListener.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;

class SettingLevelOneClickListener implements View.OnClickListener {
    final GameSettingsFragment settingScreen;

    SettingLevelOneClickListener(GameSettingsFragment settingScreen) {
        this.settingScreen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        // Written through the fragment's own prefs, so the choice persists beyond this screen.
        settingScreen.prefs.setStaffSteering(1);
        // The tilt box is cleared at the same time, so only one of the two options looks selected.
        settingScreen.slideSelect.setBackgroundResource(R.drawable.green_selected_box);
        settingScreen.tiltSelect.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
