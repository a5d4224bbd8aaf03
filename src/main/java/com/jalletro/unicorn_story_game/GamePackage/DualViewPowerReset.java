/*
 * Delayed task from DualViewPowerScheduler that clears the dual view's timeBonus to 0; it reaches
 * the view through the scheduler, and its log prints extraFallSpeed, not timeBonus.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

class DualViewPowerReset implements Runnable {
    final DualViewPowerScheduler scheduler;

    DualViewPowerReset(DualViewPowerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.view.timeBonus = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
