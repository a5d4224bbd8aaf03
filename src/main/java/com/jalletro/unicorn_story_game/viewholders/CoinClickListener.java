/*
 * Buys a store pack on tap by handing the bound pack and its row position to
 * StoreFragment.startPurchase.
 */
package com.jalletro.unicorn_story_game.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalletro.unicorn_story_game.fragments.StoreFragment;
import com.jalletro.unicorn_story_game.model.CharacterInfo;

/**
 * Click handler for a store row, which buys the row's pack.
 */
class CoinClickListener implements View.OnClickListener {
    final Fragment fragment;
    final CharacterInfo coin;
    final int position;

    CoinClickListener(Fragment fragment, CharacterInfo coin, int position) {
        this.fragment = fragment;
        this.coin = coin;
        this.position = position;
    }

    /**
     * The held fragment must be a StoreFragment; any other fragment makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((StoreFragment) fragment).startPurchase(coin, position);
    }
}
