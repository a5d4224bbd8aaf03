/*
 * Closes the gun shop when its close button is tapped, but only when the host activity is
 * MainActivity. It plays the tap sound, flags a pending load on the activity, runs the activity's
 * back navigation and then calls the fragment's onDestroy. With any other host the tap does
 * nothing.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.Utils;

class FragmentCloseListener implements View.OnClickListener{

    final GunShopFragment fragment;

    FragmentCloseListener(GunShopFragment gunShopFragment) {
        fragment = gunShopFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            Utils.playTapSound(fragment.getContext());
            MainActivity mainActivity = (MainActivity)activity;
            mainActivity.setLoadingPending(true);
            mainActivity.onBackPressed();
            fragment.onDestroy();
        }

    }
}
