package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the single-player power-bonus reset after 15000 ms on the current Looper.
 */
class GameViewPowerScheduler implements Runnable {
    final GameView view;

    GameViewPowerScheduler(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Each run queues a separate reset 15000 ms out on the caller's Looper, and none are
        // cancelled.
        new Handler().postDelayed(new GameViewPowerReset(this), 15000);
    }
}
