/*
 * Runnable that calls NewDualGameActivity.onResume directly when run, so the resume steps can be
 * posted as a task.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class DualResumeTask implements Runnable {
    final NewDualGameActivity activity;

    DualResumeTask(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onResume();
    }
}
