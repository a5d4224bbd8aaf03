package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the dual view's time-bonus reset after 15000 ms on the current Looper.
 */
class DualViewTimerScheduler implements Runnable{
    final NewDualGameView view;
    DualViewTimerScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DualViewTimerReset(this),15000 );
    }
}
