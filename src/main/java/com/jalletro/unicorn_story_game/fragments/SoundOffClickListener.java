package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.R;

/**
 * Stores STATE_OFF as the sound setting and highlights the off button. Unlike the music buttons, it
 * does not resume the host.
 */
class SoundOffClickListener implements View.OnClickListener {
    final GameSettingsFragment fragment;

    SoundOffClickListener(GameSettingsFragment gameSettingsFragment) {
        fragment = gameSettingsFragment;
    }

    public void onClick(View view) {
        Log.e("kjhsdfksfds", "this is on");
        fragment.prefs.setSoundOffOn(com.jalletro.unicorn_story_game.GameConstants.STATE_OFF);
        fragment.offSound.setBackgroundResource(R.drawable.blue_rect_btn);
        fragment.onSound.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
