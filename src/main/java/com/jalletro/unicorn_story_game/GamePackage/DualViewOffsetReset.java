/*
 * Delayed task from DualViewOffsetScheduler that sets the dual view's offsetX back to 0 through
 * the scheduler's view; its log line prints the shared extraFallSpeed, not offsetX.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

class DualViewOffsetReset implements Runnable {
    final DualViewOffsetScheduler scheduler;

    DualViewOffsetReset(DualViewOffsetScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.view.offsetX = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
