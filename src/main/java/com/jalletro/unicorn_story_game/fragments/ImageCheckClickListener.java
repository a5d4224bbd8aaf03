/*
 * Routes a tap by whether the profile is complete, and also treats a picture named empty.jpg as
 * missing. An incomplete profile opens the name-and-image screen; a complete one opens the
 * friend-code view.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class ImageCheckClickListener implements View.OnClickListener {
    final HomeFragment owner;
    ImageCheckClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        Utils.playTapSound(owner.getContext());
        Log.e("sfkjfdfdsdf","this is current image "+owner.gameState.getUserProfilePic());
        // The empty.jpg match ignores case, so EMPTY.JPG also counts as no picture. Each null
        // check runs before any call on that value, so an unset name or picture never reaches
        // length or equalsIgnoreCase.
        if(owner.gameState.getUserName()==null||owner.gameState.getUserProfilePic()==null||owner.gameState.getUserName().length()<=0||
                owner.gameState.getUserProfilePic().equalsIgnoreCase("empty.jpg")||owner.gameState.getUserProfilePic().length()<=0){
            FragmentActivity activity = owner.getActivity();
            // If the host is not MainActivity, nothing opens, although the sound has already
            // played.
            if(activity instanceof MainActivity){
                AddImageAndNameFragment fragment = new AddImageAndNameFragment(true);
                ((MainActivity)activity).showFragment(fragment,"add_image_name","add_image_name");
            }
        }else{
            owner.openFriendCode();
        }
    }
}
