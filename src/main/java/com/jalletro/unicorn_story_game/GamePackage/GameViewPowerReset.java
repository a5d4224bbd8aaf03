package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

/**
 * Clears the single-player view's bonus power 15 seconds after its scheduler runs.
 */
class GameViewPowerReset implements Runnable {
    final GameViewPowerScheduler scheduler;

    GameViewPowerReset(GameViewPowerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Pending resets are not cancelled. A power bonus set 10 s after an earlier one ends after
        // only 5 s.
        scheduler.view.bonusPower = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
