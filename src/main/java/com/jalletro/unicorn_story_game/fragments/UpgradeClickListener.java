/*
 * Logs the tap and opens the Ammunation screen through the home fragment. Unlike the weaponry
 * button, there is no level check.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.view.View;

class UpgradeClickListener implements View.OnClickListener {
    final HomeFragment owner;
    UpgradeClickListener(HomeFragment owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        Log.e("kjdhfksfsdf","click upgrade btn ");
        owner.openAmmunation();
    }
}
