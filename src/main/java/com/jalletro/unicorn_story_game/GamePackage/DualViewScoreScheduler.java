package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the dual view's offset reset after 15000 ms on the current Looper.
 */
class DualViewScoreScheduler implements Runnable{
    final NewDualGameView view;
    DualViewScoreScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DualViewScoreReset(this),15000 );
    }
}
