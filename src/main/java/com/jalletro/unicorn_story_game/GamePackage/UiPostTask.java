/*
 * Runnable that can run on any thread and hands a UiRefreshTask to the activity's UI thread, which
 * then calls refreshTopper.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class UiPostTask implements Runnable {
    final NewGameActivity activity;

    UiPostTask(NewGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new UiRefreshTask(this));
    }
}
