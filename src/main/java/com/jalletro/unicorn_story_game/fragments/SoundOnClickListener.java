package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.R;

/**
 * Stores STATE_ON as the sound setting and highlights the on button. The host activity is not
 * resumed, unlike the music buttons.
 */
class SoundOnClickListener implements View.OnClickListener {
    final GameSettingsFragment fragment;

    SoundOnClickListener(GameSettingsFragment gameSettingsFragment) {
        fragment = gameSettingsFragment;
    }

    public void onClick(View view) {
        fragment.prefs.setSoundOffOn(com.jalletro.unicorn_story_game.GameConstants.STATE_ON);
        Log.e("kjhsdfksfds", "this is on ");
        fragment.onSound.setBackgroundResource(R.drawable.blue_rect_btn);
        fragment.offSound.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
