/*
 * Click handler for the music-off button. It stores STATE_OFF, repaints the pair and, when the
 * host is a MainActivity, calls that activity's onResume directly.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;

/**
 * Mirrors MusicOnClickListener. It stores STATE_OFF as the music setting and highlights the off
 * button instead.
 */
class MusicOffClickListener implements View.OnClickListener {
    final GameSettingsFragment fragment;

    MusicOffClickListener(GameSettingsFragment gameSettingsFragment) {
        fragment = gameSettingsFragment;
    }

    public void onClick(View view) {
        fragment.prefs.setMusicOffOn(com.jalletro.unicorn_story_game.GameConstants.STATE_OFF);
        Log.e("kjdhfsdfsf", "this is on music ");
        fragment.offMusic.setBackgroundResource(R.drawable.blue_rect_btn);
        fragment.onMusic.setBackgroundResource(R.drawable.empty_rectangle);
        // fragment.activity is set in onCreateView; with any other host, only the stored value and
        // the buttons change.
        if ( fragment.activity instanceof MainActivity) {
            ((MainActivity)  fragment.activity).onResume();
        }
    }
}
