/*
 * Opens the ranking list in MainActivity under the tag ranking_list. The tap sound plays only when
 * the host is MainActivity, so a tap under any other host is silent.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class RankingClickListener implements View.OnClickListener{
    final HomeFragment owner;
    RankingClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        // If the host is not MainActivity, the fragment is not created and no sound plays.
        if(activity instanceof  MainActivity){
            Utils.playTapSound(owner.getContext());
            RankingListFragment rankingListFragment = new RankingListFragment();
            ((MainActivity)activity).showFragment(rankingListFragment,"ranking_list","ranking_list");
        }
    }
}
