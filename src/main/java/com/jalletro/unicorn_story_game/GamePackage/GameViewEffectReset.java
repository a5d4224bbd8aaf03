package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

/**
 * Clears the single-player view's effect mode and effect ball id 500 ms after its scheduler runs.
 */
class GameViewEffectReset implements Runnable {
    final GameViewEffectScheduler scheduler;

    GameViewEffectReset(GameViewEffectScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Each scheduling leaves its own pending reset, so an older one can clear an effect that
        // was set after it.
        scheduler.view.effectMode =0;
        scheduler.view.effectBallId =0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
