/*
 * Posts a DualViewBonusReset to run 500 ms later on the Looper of the current thread, which must
 * have one.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class DualViewBonusScheduler implements Runnable{
    final NewDualGameView view;
    DualViewBonusScheduler(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DualViewBonusReset(this),500 );
    }
}
