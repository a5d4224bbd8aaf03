/*
 * Settings screen for sound, music and steering mode. onCreateView inflates the layout, binds six
 * buttons, gives each its own listener, then paints each pair from the stored UserPreferences
 * values: the selected button gets blue_rect_btn and its partner empty_rectangle. The fields are
 * public or package-visible because the separate listener classes write the preference through
 * prefs and repaint the same pairs. The music listeners also reach the host through activity.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;

public class GameSettingsFragment extends Fragment {

    /**
     * Filled by bindViews and read by the listeners on each click, so these stay null until
     * onCreateView runs.
     */
    public LinearLayout slideSelect;
    public LinearLayout tiltSelect;
    public LinearLayout onMusic;
    public LinearLayout offMusic;
    public UserPreferences prefs;
    /**
     * Assigned after setClickListeners, which is enough because the listeners read it only when
     * clicked.
     */
    Activity activity;
    public LinearLayout onSound;
    public LinearLayout offSound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_setting_screen, null);
        prefs = new UserPreferences(getActivity());
        // bindViews must come before setClickListeners and the background calls below, or the
        // button fields are still null.
        bindViews(rootView);
        setClickListeners();
        activity = getActivity();
        Log.e("jkhsdfsdf", "this is steearing " + prefs.getStaffSteering());
        // Any value other than STATE_ON, including one never stored, shows the off button as
        // selected.
        if (prefs.getSoundOffOn() == com.jalletro.unicorn_story_game.GameConstants.STATE_ON) {
            onSound.setBackgroundResource(R.drawable.blue_rect_btn);
            offSound.setBackgroundResource(R.drawable.empty_rectangle);
        } else {
            offSound.setBackgroundResource(R.drawable.blue_rect_btn);
            onSound.setBackgroundResource(R.drawable.empty_rectangle);
        }
        // Music uses the same pairing, so after a listener stores STATE_ON a reopened screen shows
        // the on button selected.
        if (prefs.getMusicOffOn() == com.jalletro.unicorn_story_game.GameConstants.STATE_ON) {
            onMusic.setBackgroundResource(R.drawable.blue_rect_btn);
            offMusic.setBackgroundResource(R.drawable.empty_rectangle);
        } else {
            offMusic.setBackgroundResource(R.drawable.blue_rect_btn);
            onMusic.setBackgroundResource(R.drawable.empty_rectangle);
        }
        // Steering reuses STATE_ON: STATE_ON highlights slide, and any other value highlights tilt.
        if (prefs.getStaffSteering() == com.jalletro.unicorn_story_game.GameConstants.STATE_ON) {
            slideSelect.setBackgroundResource(R.drawable.blue_rect_btn);
            tiltSelect.setBackgroundResource(R.drawable.empty_rectangle);
        } else {
            tiltSelect.setBackgroundResource(R.drawable.blue_rect_btn);
            slideSelect.setBackgroundResource(R.drawable.empty_rectangle);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return rootView;
    }

    /**
     * Each lookup fills one field; an id absent from the layout leaves a null field, and
     * setClickListeners then throws on it.
     */
    private void bindViews(View rootView) {
        slideSelect = rootView.findViewById(R.id.slide_select);
        tiltSelect = rootView.findViewById(R.id.tilt_select);
        onMusic = rootView.findViewById(R.id.on_music);
        offMusic = rootView.findViewById(R.id.off_music);
        onSound = rootView.findViewById(R.id.on_sound);
        offSound = rootView.findViewById(R.id.off_sound);
    }

    /**
     * Each listener gets this fragment so it can update prefs and repaint the paired buttons
     * itself.
     */
    private void setClickListeners() {
        slideSelect.setOnClickListener(new SlideSteeringClickListener(this));
        tiltSelect.setOnClickListener(new TiltSteeringClickListener(this));
        onMusic.setOnClickListener(new MusicOnClickListener(this));
        offMusic.setOnClickListener(new MusicOffClickListener(this));
        offSound.setOnClickListener(new SoundOffClickListener(this));
        onSound.setOnClickListener(new SoundOnClickListener(this));
    }
}
