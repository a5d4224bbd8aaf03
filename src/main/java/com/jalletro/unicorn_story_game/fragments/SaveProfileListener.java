/*
 * Completion callback of the Firestore profile save in saveProfile. On success it sends the player
 * either to the friend-code screen or into a new game request; on failure nothing happens.
 */
package com.jalletro.unicorn_story_game.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalletro.unicorn_story_game.Activities.MainActivity;

class SaveProfileListener implements OnCompleteListener<Void> {
    final AddImageAndNameFragment fragment;

    SaveProfileListener(AddImageAndNameFragment addImageAndNameFragment) {
        this.fragment = addImageAndNameFragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            if (this.fragment.friendCodeMode) {
                FragmentActivity activity = this.fragment.getActivity();
                // In friend-code mode, a host other than MainActivity, or no host at all, means no
                // navigation.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showFragment(new FriendCodeFragment(), "enter_friend_code", "enter_friend_code");
                }
            } else {
                this.fragment.sendGameRequest();
            }
        }
    }
}
