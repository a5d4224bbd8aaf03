/*
 * Handles a back button inside InstructionsFragment: on a click it finds the fragment's host
 * activity and, only when that is a MainActivity, runs its normal back-press handling.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;

class BackButtonListener implements View.OnClickListener {
    final InstructionsFragment fragment;

    BackButtonListener(InstructionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ComponentActivity activity = fragment.getActivity();

        if (activity instanceof MainActivity) {
            activity.onBackPressed();
        }

    }
}
