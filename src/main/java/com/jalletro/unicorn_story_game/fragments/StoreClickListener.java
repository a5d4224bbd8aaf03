/*
 * Opens the store fragment in MainActivity under the tag store, playing the tap sound only when
 * the host matches. Any other host leaves the tap silent and does nothing.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class StoreClickListener implements View.OnClickListener {
    final HomeFragment owner;
    StoreClickListener(HomeFragment owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        if(activity instanceof MainActivity){
            Utils.playTapSound(owner.getContext());
            StoreFragment storeFragment = new StoreFragment();
            ((MainActivity)activity).showFragment(storeFragment,"store","store");
        }
    }
}
