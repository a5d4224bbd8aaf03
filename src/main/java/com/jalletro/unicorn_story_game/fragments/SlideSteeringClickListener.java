package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;

/**
 * Selects slide steering and makes its button the highlighted one.
 */
class SlideSteeringClickListener implements View.OnClickListener {
    final GameSettingsFragment holder;

    SlideSteeringClickListener(GameSettingsFragment holder) {
        this.holder = holder;
    }

    /**
     * Slide mode is saved as STATE_ON and tilt mode as STATE_OFF by TiltSteeringClickListener, so
     * both buttons share one on/off preference.
     */
    @Override
    public void onClick(View v) {
        // TiltSteeringClickListener swaps these two backgrounds, so only one mode button ever
        // looks selected.
        holder.prefs.setStaffSteering(GameConstants.STATE_ON);
        holder.slideSelect.setBackgroundResource(R.drawable.blue_rect_btn);
        holder.tiltSelect.setBackgroundResource(R.drawable.empty_rectangle);
    }
}
