/*
 * Closes the store when its close control is tapped: it plays the click sound and, when hosted by
 * MainActivity, replaces the screen with a new HomeFragment under the tag "font_screen".
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class StoreCloseListener
implements View.OnClickListener {
    final StoreFragment owner;

    StoreCloseListener(StoreFragment storeFragment) {
        this.owner = storeFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.owner.getActivity();
        // The sound plays even when the activity is not a MainActivity and no navigation follows.
        Utils.playClickSound(this.owner.getContext());
        if (activity instanceof MainActivity) {
            HomeFragment homeFragment = new HomeFragment();
            ((MainActivity)activity).showFragment(homeFragment, "font_screen", "font_screen");
        }
    }
}
