/*
 * Plays a tap sound, then starts image cropping when storage permission is already held. Otherwise
 * it asks for the permission, and the crop is not started from this tap.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

class PickImageClickListener implements View.OnClickListener {
    final AddImageAndNameFragment owner;
    PickImageClickListener(AddImageAndNameFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        Utils.playTapSound(owner.getActivity());
        if (owner.hasStoragePermissions()) {
            owner.startCropImage();
        } else {
            owner.requestStoragePermission();
        }
    }
}
