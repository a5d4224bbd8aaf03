/*
 * Opens the friend-code entry screen from PlayWithFriendFragment. On each tap it creates a new
 * FriendCodeFragment and has MainActivity show it under the name and tag "enter_friend_code". If
 * the host activity is of any other type, nothing happens.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;

class FriendCodeClickListener implements View.OnClickListener{

    final PlayWithFriendFragment owner;

    FriendCodeClickListener(PlayWithFriendFragment playWithFriendFragment) {
        owner = playWithFriendFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = owner.getActivity();
        if (activity instanceof MainActivity) {
            FriendCodeFragment friendCodeFragment = new FriendCodeFragment();
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.showFragment(friendCodeFragment, "enter_friend_code", "enter_friend_code");
        }
    }
}
