package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Start button on the profile screen: goes to the game if a profile is complete, otherwise opens
 * the name-and-image screen.
 */
class ProfileCheckClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    ProfileCheckClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // processing is set but never reset here, so any further tap is ignored after the first
        // one.
        if (!fragment.processing) {
            Utils.playTapSound(fragment.getContext());
            fragment.processing = true;
            // A profile counts as complete only with a non-empty name and a non-empty picture
            // other than "empty.jpg".
            if (fragment.userPreferences.getUserName() != null && fragment.userPreferences.getUserProfilePic() != null
                    && fragment.userPreferences.getUserName().length() > 0 && fragment.userPreferences.getUserProfilePic().length() > 0
                    && !fragment.userPreferences.getUserProfilePic().equalsIgnoreCase("empty.jpg")) {
                Utils.showLoadingDialog(fragment.getActivity());
                fragment.proceedToGame();
            } else {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    AddImageAndNameFragment addImageFragment = new AddImageAndNameFragment();
                    ((MainActivity) activity).showFragment(addImageFragment, "add_image_name", "add_image_name");
                }
            }
        }
    }
}
