package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

/**
 * Schedules the dual view's bonus reset 500 ms later on the calling thread's Looper.
 */
class DualViewCounterScheduler implements Runnable{
    final NewDualGameView view;
    DualViewCounterScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DualViewCounterReset(this),500 );
    }
}
