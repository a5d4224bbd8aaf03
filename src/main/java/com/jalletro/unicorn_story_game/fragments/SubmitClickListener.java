/*
 * Checks the profile form before saving. It ignores taps while a save is pending, requires an
 * uploaded image unless the session already has a unique user, and requires a name longer than
 * three characters.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;
import android.widget.Toast;

import com.jalletro.unicorn_story_game.Utils;

class SubmitClickListener implements android.view.View.OnClickListener {
    final AddImageAndNameFragment owner;
    SubmitClickListener(AddImageAndNameFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        if (!owner.pending) {
            Utils.playTapSound(owner.getActivity());

            // An existing unique user id lets a profile pass without a new image upload.
            if (!owner.imageUploaded && owner.session.getUniqueUser().length() == 0) {
                Toast.makeText(owner.getActivity(), "Please select camera button and add image", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: "Ana" has 3 characters and is rejected, while "Anna" has 4 and is accepted.
            if (owner.playerName.getText().toString().length() > 3) {
                // pending is set before saveProfile, so repeat taps during the save are ignored by
                // the check above.
                owner.pending = true;
                owner.saveProfile();
            } else {
                Toast.makeText(owner.getActivity(), "Player name should be greater then 3 character", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
