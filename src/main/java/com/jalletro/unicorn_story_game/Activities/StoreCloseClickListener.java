package com.jalletro.unicorn_story_game.Activities;

import android.view.View;

/**
 * Closing the store ends its whole screen.
 */
class StoreCloseClickListener implements View.OnClickListener {
    final StoreShopScreen screen;

    StoreCloseClickListener(StoreShopScreen storeShopScreen) {
        screen = storeShopScreen;
    }

    @Override
    public void onClick(View view) {
        screen.finish();
    }
}
