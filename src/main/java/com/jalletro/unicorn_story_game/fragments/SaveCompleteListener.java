/*
 * Runs when the task it is attached to completes for PlayWithFriendFragment. Only on success does
 * it store the fragment's gameCode as the current session in prefs and then start listening for a
 * request. A failed task leaves both untouched.
 */
package com.jalletro.unicorn_story_game.fragments;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SaveCompleteListener implements OnCompleteListener<Void>{

    final PlayWithFriendFragment owner;

    SaveCompleteListener(PlayWithFriendFragment playWithFriendFragment) {
        owner = playWithFriendFragment;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            owner.prefs.setCurrentGameSession(owner.gameCode);
            owner.listenForRequest();
        }

    }
}
