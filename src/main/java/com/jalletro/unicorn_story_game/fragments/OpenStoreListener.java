/*
 * Opens the store from GunShopFragment. When the host activity is MainActivity, a tap plays the
 * tap sound and has the activity show a new StoreFragment with the name and tag "store". With any
 * other host, the tap is ignored and no sound plays.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class OpenStoreListener implements View.OnClickListener{

    final GunShopFragment fragment;

    OpenStoreListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            Utils.playTapSound(fragment.getContext());
            MainActivity mainActivity = (MainActivity)activity;
            StoreFragment storeFragment = new StoreFragment();
            mainActivity.showFragment(storeFragment, "store", "store");
        }

    }
}
