/*
 * Posts a DualViewOffsetReset 15000 ms later through a Handler on the calling thread, which needs
 * a Looper.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class DualViewOffsetScheduler implements Runnable{
    final NewDualGameView view;
    DualViewOffsetScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DualViewOffsetReset(this),15000 );
    }
}
