/*
 * Works directly on the settings fragment's prefs, offSound and onSound fields, which must be set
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
 * Sets sound to STATE_OFF and highlights the off box.
 */
class SoundOffClickListener implements View.OnClickListener {
    /**
     * Settings fragment whose fields are read and changed on each click.
     */
    final GameSettingsFragment screen;

    SoundOffClickListener(GameSettingsFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Log.e("kjhsdfksfds", "this is on");
        screen.prefs.setSoundOffOn(GameConstants.STATE_OFF);
        screen.offSound.setBackgroundResource(R.drawable.green_selected_box);
        screen.onSound.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
