/*
 * Failure callback for a Firebase task. It logs the exception message and changes no state.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class RequestFailureListener implements OnFailureListener {
    final ChampionshipListener listener;

    RequestFailureListener(ChampionshipListener listener) {
        this.listener = listener;
    }

    public void onFailure(Exception exception) {
        Log.e("ksdjfhkss", "this is error " + exception.getMessage());
    }
}
