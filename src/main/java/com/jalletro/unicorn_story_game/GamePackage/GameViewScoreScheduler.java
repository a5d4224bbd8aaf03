package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the single-player offset reset after 15000 ms on the current Looper.
 */
class GameViewScoreScheduler implements Runnable {
    final GameView view;

    GameViewScoreScheduler(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new GameViewScoreReset(this), 15000);
    }
}
