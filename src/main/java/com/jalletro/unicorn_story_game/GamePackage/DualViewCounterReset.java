package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

/**
 * Runs after DualViewCounterScheduler's delay and clears the dual view's bonus mode and target
 * back to 0.
 */
class DualViewCounterReset implements Runnable {
    final DualViewCounterScheduler dualGameActivity;

    DualViewCounterReset(DualViewCounterScheduler dualGameActivity) {
        this.dualGameActivity = dualGameActivity;
    }

    @Override
    public void run() {
        dualGameActivity.view.bonusMode = 0;
        dualGameActivity.view.bonusTargetId = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
