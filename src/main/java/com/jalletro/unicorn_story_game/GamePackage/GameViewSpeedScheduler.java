/*
 * Posts a GameViewSpeedReset 15000 ms later on the calling thread's Looper, after which the shared
 * extraFallSpeed returns to 0.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class GameViewSpeedScheduler implements Runnable {
    final GameView view;

    GameViewSpeedScheduler(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new GameViewSpeedReset(this), 15000);
    }
}
