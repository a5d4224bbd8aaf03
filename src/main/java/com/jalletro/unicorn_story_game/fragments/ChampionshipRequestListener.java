/*
 * Completion callback for the game-request write. On success it records the session id in the
 * fragment's preferences and opens the loading screen with a bundle naming the session and the
 * dual game type; a failed write does nothing.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ChampionshipRequestListener implements OnCompleteListener<Void> {
    final String sessionId;
    final ChampionshipFragment fragment;

    ChampionshipRequestListener(ChampionshipFragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            fragment.prefs.setCurrentGameSession(sessionId);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_meet_new_stranger", true);
            bundle.putString("game_session", sessionId);
            bundle.putInt("game_type", com.jalletro.unicorn_story_game.GameConstants.dualGameType);
            // fragment.getActivity() returns null once the fragment is detached, and that value is
            // passed on as is.
            com.jalletro.unicorn_story_game.ActivityNavigator.openLoadingScreen(fragment.getActivity(), bundle);
        }

    }
}
