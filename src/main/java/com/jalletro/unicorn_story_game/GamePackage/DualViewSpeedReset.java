package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

/**
 * Resets the shared static extraFallSpeed to 0, which ends the extra fall speed of every ball.
 */
class DualViewSpeedReset implements Runnable {
    final DualViewSpeedScheduler scheduler;

    DualViewSpeedReset(DualViewSpeedScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // extraFallSpeed is static, so this also ends speed that the single-player view set before
        // its own reset runs.
        GameConstants.extraFallSpeed = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
