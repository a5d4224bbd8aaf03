/*
 * Opens the screen for creating a friend code when its text is tapped, by asking the hosting
 * MainActivity to show a new PlayWithFriendFragment under the tag "create_friend_code".
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;

class CreateFriendCodeListener
implements View.OnClickListener {
    final FriendCodeFragment owner;

    CreateFriendCodeListener(FriendCodeFragment friendCodeFragment) {
        this.owner = friendCodeFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = this.owner.getActivity();
        // If the fragment is detached or hosted by another activity, the tap does nothing.
        if (activity instanceof MainActivity) {
            PlayWithFriendFragment playWithFriendFragment = new PlayWithFriendFragment();
            ((MainActivity)activity).showFragment(playWithFriendFragment, "create_friend_code", "create_friend_code");
        }
    }
}
