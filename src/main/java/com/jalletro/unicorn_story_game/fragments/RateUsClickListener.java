/*
 * Rate-us button handler for HomeFragment; the dialog itself is built by MainActivity.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;

/**
 * Passes the host activity to MainActivity.showRateUsDialog; clicks while hosted elsewhere or
 * detached are ignored.
 */
class RateUsClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    RateUsClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // instanceof is false both for a null activity and for any other host, so this one test
        // covers both cases.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showRateUsDialog(this.fragment.getActivity());
        }
    }
}
