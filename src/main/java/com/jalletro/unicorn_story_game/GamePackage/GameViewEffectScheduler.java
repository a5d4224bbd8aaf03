package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the single-player effect reset 500 ms later; needs a Looper on the calling thread.
 */
class GameViewEffectScheduler implements Runnable {
    final GameView view;

    GameViewEffectScheduler(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Posts are never cancelled. Two runs 200 ms apart give two resets 200 ms apart.
        new Handler().postDelayed(new GameViewEffectReset(this), 500 );
    }
}
