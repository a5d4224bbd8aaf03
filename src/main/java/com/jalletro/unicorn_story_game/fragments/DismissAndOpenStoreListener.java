/*
 * Closes the dialog it was built with, then asks the home fragment to open the store, so one tap
 * both clears the prompt and moves on to the shop.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class DismissAndOpenStoreListener implements android.view.View.OnClickListener {
    final HomeFragment owner;
    final androidx.appcompat.app.AlertDialog dialog;
    DismissAndOpenStoreListener(HomeFragment owner,androidx.appcompat.app.AlertDialog dialog){
        this.owner=owner;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.openStore();
    }
}
