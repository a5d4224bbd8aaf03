package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the shared extraFallSpeed reset after 15000 ms, so it affects every view using it.
 */
class DualViewSpeedScheduler implements Runnable{
    final NewDualGameView view;
    DualViewSpeedScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Each run adds another reset 15 s out. Nothing cancels the earlier ones.
        new Handler().postDelayed(new DualViewSpeedReset(this),15000 );
    }
}
