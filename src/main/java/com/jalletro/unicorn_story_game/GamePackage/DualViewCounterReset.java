package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

/**
 * Runs after DualViewCounterScheduler's delay and clears the dual view's bonus mode and target
 * back to 0.
 */
class DualViewCounterReset implements Runnable {
    final DualViewCounterScheduler scheduler;

    DualViewCounterReset(DualViewCounterScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.view.bonusMode = 0;
        scheduler.view.bonusTargetId = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
