/*
 * Delayed task from GameViewOffsetScheduler that returns the single-player view's arrowOffsetX to
 * 0; its log line prints the shared extraFallSpeed rather than the field it resets.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

class GameViewOffsetReset implements Runnable {
    final GameViewOffsetScheduler scheduler;

    GameViewOffsetReset(GameViewOffsetScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.view.arrowOffsetX = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
