package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;

/**
 * Despite its name, this sets sound to STATE_OFF and highlights the off box.
 */
class SoundOnClickListener implements View.OnClickListener {
    final SettingScreen screen;

    SoundOnClickListener(SettingScreen settingScreen) {
        screen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        Log.e("kjhsdfksfds", "this is on");
        screen.settings.setSoundOffOn(GameConstants.STATE_OFF);
        screen.soundOff.setBackgroundResource(R.drawable.green_selected_box);
        screen.soundOn.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
