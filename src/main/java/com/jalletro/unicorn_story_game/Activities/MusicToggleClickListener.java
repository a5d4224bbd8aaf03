package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;

/**
 * Turns music on via GameConstants.typeIdC and moves the highlight from off to on.
 */
class MusicToggleClickListener implements View.OnClickListener {
    final SettingScreen settingScreen;

    MusicToggleClickListener(SettingScreen settingScreen) {
        this.settingScreen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        Log.e("kjdhfsdfsf", "this is on music ");
        settingScreen.settings.setMusicOffOn(GameConstants.typeIdC);
        settingScreen.musicOn.setBackgroundResource(R.drawable.green_selected_box);
        settingScreen.musicOff.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
