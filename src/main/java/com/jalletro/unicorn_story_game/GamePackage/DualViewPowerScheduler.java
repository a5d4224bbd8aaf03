/*
 * Queues a DualViewPowerReset on the calling thread's Looper, so timeBonus returns to 0 after
 * 15000 ms.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class DualViewPowerScheduler implements Runnable{
    final NewDualGameView view;
    DualViewPowerScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DualViewPowerReset(this),15000 );
    }
}
