/*
 * Handles the story button on the home screen. At user level 1 it opens StoryFragment for the
 * first story. At any other level it plays a tap sound, flags a pending load with a false result
 * on MainActivity, goes back and calls the home fragment's onDestroy.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;
import com.jalletro.unicorn_story_game.level_complete.StoryFragment;

class StoryButtonListener
implements View.OnClickListener {
    final HomeFragment owner;

    StoryButtonListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Only a level of exactly 1 reaches the story screen; any other value, including 0, takes
        // the back-navigation branch.
        if (this.owner.gameState.getCurrentUserLevel() == 1) {
            FragmentActivity activity = this.owner.getActivity();
            if (activity instanceof MainActivity) {
                StoryFragment storyFragment = new StoryFragment(1);
                ((MainActivity)activity).showFragment(storyFragment, "story_fragment", "story_fragment");
            }
        } else {
            Utils.playTapSound(this.owner.getContext());
            FragmentActivity activity = this.owner.getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity)activity;
                // The pending flag and the result are set before onBackPressed, so they are
                // already in place when the activity handles the back press.
                mainActivity.setLoadingPending(true);
                mainActivity.setLoadingResult(false);
                mainActivity.onBackPressed();
                this.owner.onDestroy();
            }
        }
    }
}
