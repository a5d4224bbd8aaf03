/*
 * Passes a tap on the add-ruby button straight to the home fragment's store opener, the same as
 * the add-coin button.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class AddRubyClickListener implements View.OnClickListener {
    final HomeFragment owner;
    AddRubyClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        owner.openStore();
    }
}
