/*
 * Schedules a DelayedUiPoster 500 ms later on a Handler bound to the calling thread's Looper,
 * which must exist.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class DelayedUiRunnable implements Runnable {
    final NewGameActivity activity;

    DelayedUiRunnable(NewGameActivity newGameActivity) {
        this.activity = newGameActivity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new DelayedUiPoster(this), 500);
    }
}
