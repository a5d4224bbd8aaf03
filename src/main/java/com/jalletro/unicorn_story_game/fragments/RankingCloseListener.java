/*
 * Close button of the ranking list. It plays the click sound, then, only when hosted by
 * MainActivity, shows a new HomeFragment with the tag font_screen.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class RankingCloseListener implements View.OnClickListener {
    final RankingListFragment fragment;

    RankingCloseListener(RankingListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        // The sound plays even when the host is not a MainActivity, in which case nothing else
        // happens.
        Utils.playClickSound(fragment.getContext());
        if (activity instanceof MainActivity) {
            HomeFragment homeFragment = new HomeFragment();
            ((MainActivity) activity).showFragment(homeFragment, "font_screen", "font_screen");
        }
    }
}
