/*
 * Forwards each tap to PlayWithFriendFragment's shareCode, which does all the work; the listener
 * holds nothing but the fragment.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.view.View;

class ShareCodeClickListener implements View.OnClickListener{

    final PlayWithFriendFragment owner;

    ShareCodeClickListener(PlayWithFriendFragment playWithFriendFragment) {
        owner = playWithFriendFragment;
    }

    @Override
    public void onClick(View view) {
        owner.shareCode();
    }
}
