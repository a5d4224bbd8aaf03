package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;

/**
 * Despite its name, this sets music to STATE_OFF and highlights the off box.
 */
class MusicOnClickListener implements View.OnClickListener {
    final SettingScreen screen;

    MusicOnClickListener(SettingScreen settingScreen) {
        screen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        screen.settings.setMusicOffOn(GameConstants.STATE_OFF);
        Log.e("kjdhfsdfsf", "this is on music ");
        screen.musicOff.setBackgroundResource(R.drawable.green_selected_box);
        screen.musicOn.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
