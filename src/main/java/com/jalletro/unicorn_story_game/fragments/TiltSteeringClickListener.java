package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;

/**
 * Selects tilt steering and makes its button the highlighted one.
 */
class TiltSteeringClickListener implements View.OnClickListener {
    final GameSettingsFragment holder;

    TiltSteeringClickListener(GameSettingsFragment holder) {
        this.holder = holder;
    }

    /**
     * Tilt mode is saved as STATE_OFF, the opposite of SlideSteeringClickListener's STATE_ON, so
     * the two buttons share one on/off preference.
     */
    @Override
    public void onClick(View v) {
        // SlideSteeringClickListener swaps these two backgrounds, so only one mode button ever
        // looks selected.
        holder.prefs.setStaffSteering(GameConstants.STATE_OFF);
        holder.tiltSelect.setBackgroundResource(R.drawable.blue_rect_btn);
        holder.slideSelect.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
