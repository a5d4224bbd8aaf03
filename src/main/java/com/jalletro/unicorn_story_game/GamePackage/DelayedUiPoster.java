/*
 * Runs after the delay set by DelayedUiRunnable and moves the work onto the UI thread through a
 * UiThreadRunnable.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class DelayedUiPoster implements Runnable {
    final DelayedUiRunnable owner;

    DelayedUiPoster(DelayedUiRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new UiThreadRunnable(this));
    }
}
