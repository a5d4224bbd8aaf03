/*
 * Works directly on the settings fragment's prefs, onSound and offSound fields, which must be set
 * before a click arrives. It changes only the stored setting and the highlight, not any sound that
 * is playing.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.fragments.GameSettingsFragment;

/**
 * Sets sound to STATE_ON and highlights the on box.
 */
class SoundOnClickListener implements View.OnClickListener {
    /**
     * Settings fragment whose fields are read and changed on each click.
     */
    final GameSettingsFragment screen;

    SoundOnClickListener(GameSettingsFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.prefs.setSoundOffOn(GameConstants.STATE_ON);
        Log.e("kjhsdfksfds", "this is on");
        screen.onSound.setBackgroundResource(R.drawable.green_selected_box);
        screen.offSound.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
