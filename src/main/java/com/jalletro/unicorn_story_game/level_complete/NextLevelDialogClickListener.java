/*
 * Click handler that GameStoryFragment.showWeaponDialog creates with the dialog it must close;
 * leaving goes through the fragment's current activity.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Next-level button of the weapon dialog. It dismisses the dialog, then leaves with 2 when
 * hosted by AndroidLauncher.
 */
class NextLevelDialogClickListener implements View.OnClickListener {
    final GameStoryFragment fragment;
    final AlertDialog dialog;

    NextLevelDialogClickListener(GameStoryFragment gameFragment, AlertDialog alertDialog) {
        fragment = gameFragment;
        dialog = alertDialog;
    }

    public void onClick(View view) {
        // Dismissed first, so the dialog closes even when the host is not AndroidLauncher, in
        // which case nothing else happens.
        dialog.dismiss();
        Activity activity = fragment.getActivity();
        if (activity instanceof AndroidLauncher) {
            Utils.playTapSound(fragment.getActivity());
            ((AndroidLauncher) activity).leaveGame(2);
        }
    }
}
