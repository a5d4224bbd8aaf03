/*
 * Opens the name-and-image screen with its no-argument constructor when hosted in MainActivity.
 * The same tag is used as both the name and the back-stack key.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class ProfileClickListener implements View.OnClickListener {
    final HomeFragment owner;
    ProfileClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        // The tap sound plays only inside this check, so a tap under another host is silent and
        // does nothing.
        if(activity instanceof MainActivity){
            Utils.playTapSound(owner.getContext());
            AddImageAndNameFragment addImageAndNameFragment = new AddImageAndNameFragment();
            ((MainActivity)activity).showFragment(addImageAndNameFragment,"add_image_name","add_image_name");
        }
    }
}
