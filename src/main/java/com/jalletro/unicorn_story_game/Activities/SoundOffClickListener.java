package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;

/**
 * Despite its name, this sets sound to STATE_ON and highlights the on box.
 */
class SoundOffClickListener implements View.OnClickListener {
    final SettingScreen screen;

    SoundOffClickListener(SettingScreen settingScreen) {
        screen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        screen.settings.setSoundOffOn(GameConstants.STATE_ON);
        Log.e("kjhsdfksfds", "this is on");
        screen.soundOn.setBackgroundResource(R.drawable.green_selected_box);
        screen.soundOff.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
