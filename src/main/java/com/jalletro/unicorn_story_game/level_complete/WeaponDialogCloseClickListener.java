/*
 * Close button of the weapon dialog built in GameStoryFragment.showWeaponDialog. Because that
 * dialog is not cancelable, this and the next-level button are its only exits.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Close button of the weapon dialog. It behaves like NextLevelDialogClickListener but leaves
 * with 0.
 */
class WeaponDialogCloseClickListener implements View.OnClickListener {
    final GameStoryFragment fragment;
    final AlertDialog dialog;

    WeaponDialogCloseClickListener(GameStoryFragment gameFragment, AlertDialog alertDialog) {
        fragment = gameFragment;
        dialog = alertDialog;
    }

    public void onClick(View view) {
        // Dismissing before the host check closes the dialog under any host; the tap sound and
        // leaveGame(0) run only inside AndroidLauncher.
        dialog.dismiss();
        Activity activity = fragment.getActivity();
        if (activity instanceof AndroidLauncher) {
            Utils.playTapSound(fragment.getActivity());
            ((AndroidLauncher) activity).leaveGame(0);
        }
    }
}
