/*
 * Schedules a GameViewOffsetReset 15000 ms ahead through a Handler bound to the calling thread's
 * Looper.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class GameViewOffsetScheduler implements Runnable {
    final GameView view;

    GameViewOffsetScheduler(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new GameViewOffsetReset(this), 15000);
    }
}
