package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

/**
 * Runs after DualViewBonusScheduler's delay and clears the dual view's bonus mode and target
 * back to 0.
 */
class DualViewBonusReset implements Runnable {
    final DualViewBonusScheduler scheduler;

    DualViewBonusReset(DualViewBonusScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Each scheduling posts its own reset and none is cancelled, so an earlier post can clear
        // a bonus that was set after it.
        scheduler.view.bonusMode = 0;
        scheduler.view.bonusTargetId = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
