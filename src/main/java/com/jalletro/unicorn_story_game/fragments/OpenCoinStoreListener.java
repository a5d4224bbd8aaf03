/*
 * Reacts to the gun shop's add-coin button. On each tap it plays the tap sound and has
 * MainActivity show a new StoreFragment under the name and tag "store". When the host activity is
 * of any other type, the tap is ignored and no sound plays.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

/**
 * Opens the store from the shop's add-coin button, only when the host is MainActivity; same
 * behaviour as OpenStoreListener.
 */
class OpenCoinStoreListener implements View.OnClickListener{

    final GunShopFragment fragment;

    OpenCoinStoreListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            Utils.playTapSound(fragment.getContext());
            MainActivity mainActivity = (MainActivity)activity;
            StoreFragment storeFragment = new StoreFragment();
            // Each tap builds a new StoreFragment rather than reusing an earlier one.
            mainActivity.showFragment(storeFragment, "store", "store");
        }

    }
}
