/*
 * Runs when the game_request write from sendGameRequest finishes. On success it records the
 * session id and opens the loading screen with it; on failure nothing happens.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalletro.unicorn_story_game.ActivityNavigator;
import com.jalletro.unicorn_story_game.GameConstants;

class GameRequestListener implements OnCompleteListener<Void> {
    final AddImageAndNameFragment fragment;
    final String sessionId;

    GameRequestListener(AddImageAndNameFragment addImageAndNameFragment, String sessionId) {
        this.fragment = addImageAndNameFragment;
        this.sessionId = sessionId;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // Stores the id in preferences as the current game session before the loading screen
            // opens.
            this.fragment.session.setCurrentGameSession(this.sessionId);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_meet_new_stranger", true);
            // This is the same key used as the child node in game_request/<uid>.
            bundle.putString("game_session", this.sessionId);
            // The game type travels as the int GameConstants.dualGameType, not as the string written
            // with the request.
            bundle.putInt("game_type", GameConstants.dualGameType);
            ActivityNavigator.openLoadingScreen(this.fragment.getActivity(), bundle);
        }
    }
}
