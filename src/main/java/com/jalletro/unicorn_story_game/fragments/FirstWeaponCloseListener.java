/*
 * Close-button handler that dismisses the AlertDialog it was built with whenever it is clicked.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class FirstWeaponCloseListener implements View.OnClickListener {
    final androidx.appcompat.app.AlertDialog dialog;
    final HomeFragment fragment;

    FirstWeaponCloseListener(HomeFragment homeFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
