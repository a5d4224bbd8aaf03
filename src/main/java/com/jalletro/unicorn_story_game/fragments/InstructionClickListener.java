/*
 * Click handler that asks the hosting MainActivity to show the instructions fragment.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;

/**
 * Opens the instructions screen, using the same tag for both showFragment string arguments.
 */
class InstructionClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    InstructionClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and instanceof is false for
        // null, so this one check also covers the detached case.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showFragment(new InstructionsFragment(), "instruction", "instruction");
        }
    }
}
