/*
 * Dismisses its dialog and then plays the tap sound. The sound uses the home fragment's context,
 * not the dialog's, so it is not tied to the dialog being closed.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

class DismissDialogListener implements View.OnClickListener {
    final HomeFragment owner;
    final androidx.appcompat.app.AlertDialog dialog;
    DismissDialogListener(HomeFragment owner,androidx.appcompat.app.AlertDialog dialog){
        this.dialog=dialog;
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Utils.playTapSound(owner.getContext());
    }
}
