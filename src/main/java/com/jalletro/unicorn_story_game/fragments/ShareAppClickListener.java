/*
 * Share button handler that only passes the click on to HomeFragment.shareApp.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ShareAppClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.shareApp();
    }
}
