/*
 * Sets the static GameConstants.extraFallSpeed back to 0, which ends the extra per-tick fall that
 * FallingBall.update() adds to every ball, then logs the new value.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

class GameViewSpeedReset implements Runnable {
    final GameViewSpeedScheduler scheduler;

    GameViewSpeedReset(GameViewSpeedScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        GameConstants.extraFallSpeed = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
