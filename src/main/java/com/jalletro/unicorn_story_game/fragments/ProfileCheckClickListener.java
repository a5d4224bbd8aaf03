/*
 * Handles the tap that starts a championship game. On the first tap it plays a sound, then either
 * shows a loading dialog and sends a game request when a name and a real profile picture are
 * stored, or opens the screen for adding an image and name through MainActivity.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class ProfileCheckClickListener implements View.OnClickListener {
    final ChampionshipFragment fragment;

    ProfileCheckClickListener(ChampionshipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // isStarted is set but never reset here, so any further tap is ignored after the first
        // one.
        if (!fragment.isStarted) {
            Utils.playTapSound(fragment.getContext());
            fragment.isStarted = true;
            // A picture named empty.jpg, in any letter case, counts as no picture.
            if (fragment.prefs.getUserName() != null && fragment.prefs.getUserProfilePic() != null
                    && fragment.prefs.getUserName().length() > 0 && fragment.prefs.getUserProfilePic().length() > 0
                    && !fragment.prefs.getUserProfilePic().equalsIgnoreCase("empty.jpg")) {
                Utils.showLoadingDialog(fragment.getActivity());
                fragment.sendGameRequest();
            } else {
                FragmentActivity activity = fragment.getActivity();
                // Under any other host activity nothing opens, and isStarted stays true.
                if (activity instanceof MainActivity) {
                    AddImageAndNameFragment addImageFragment = new AddImageAndNameFragment();
                    ((MainActivity) activity).showFragment(addImageFragment, "add_image_name", "add_image_name");
                }
            }
        }
    }
}
