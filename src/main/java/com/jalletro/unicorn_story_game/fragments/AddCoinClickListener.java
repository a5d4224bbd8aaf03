/*
 * Passes a tap on the add-coin button straight to the home fragment's store opener, with no checks
 * and no sound.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class AddCoinClickListener implements  View.OnClickListener{
    final HomeFragment owner;
    AddCoinClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        owner.openStore();
    }
}
