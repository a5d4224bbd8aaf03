package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;

/**
 * Stores STATE_ON as the music setting, then marks the on button with blue_rect_btn and the off
 * button with empty_rectangle.
 */
class MusicOnClickListener implements View.OnClickListener {
    final GameSettingsFragment fragment;

    MusicOnClickListener(GameSettingsFragment gameSettingsFragment) {
        fragment = gameSettingsFragment;
    }

    public void onClick(View view) {
        Log.e("kjdhfsdfsf", "this is on music ");
        fragment.prefs.setMusicOffOn(com.jalletro.unicorn_story_game.GameConstants.STATE_ON);
        fragment.onMusic.setBackgroundResource(R.drawable.blue_rect_btn);
        fragment.offMusic.setBackgroundResource(R.drawable.empty_rectangle);
        // Only a MainActivity host has onResume called at once; any other host just keeps the
        // stored value.
        if ( fragment.activity instanceof MainActivity) {
            ((MainActivity)  fragment.activity).onResume();
        }
    }
}
