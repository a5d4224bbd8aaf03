/*
 * Next button for a StoryFragment. At level 1 it steps through storyParts one per click and, past
 * the last part, returns control to a MainActivity host; at level 5 it calls loadStats(1). Clicks
 * at any other level do nothing.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class EndStoryClickListener implements View.OnClickListener {


    final StoryFragment fragment;
    final String[] storyParts;

    EndStoryClickListener(StoryFragment storyFragment, String[] storyPartsList) {
        this.fragment = storyFragment;
        this.storyParts = storyPartsList;
    }

    @Override
    public void onClick(View v) {
        if (fragment.level == 1) {
            // The index is raised before the bounds check: with three parts, clicks show indexes 1
            // and 2, and the third click reaches 3 and ends the story.
            fragment.storyIndex++;
            if (fragment.storyIndex < storyParts.length) {
                fragment.storyText.setText(storyParts[fragment.storyIndex]);
            } else {
                Utils.playTapSound(fragment.getContext());
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    // Both loading flags are set before onBackPressed so they are in place when
                    // the back navigation runs.
                    mainActivity.setLoadingPending(true);
                    mainActivity.setLoadingResult(false);
                    mainActivity.onBackPressed();
                    fragment.onDestroy();
                }
            }
        } else if (fragment.level == 5) {
            fragment.loadStats(1);
        }

    }
}
