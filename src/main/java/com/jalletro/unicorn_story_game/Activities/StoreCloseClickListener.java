/*
 * Hands a close click to the host activity's onBackPressed. In MainActivity that reopens the
 * loading screen when a load is pending, and otherwise replaces the store with the home screen.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

import com.jalletro.unicorn_story_game.fragments.StoreFragment;

/**
 * Closing the store leaves it as Back does.
 */
class StoreCloseClickListener implements View.OnClickListener {
    final StoreFragment screen;

    StoreCloseClickListener(StoreFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.getActivity().onBackPressed();
    }
}
