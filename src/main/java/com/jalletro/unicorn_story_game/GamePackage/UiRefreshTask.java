/*
 * UI-thread step of UiPostTask: takes the activity from the wrapping task and calls refreshTopper
 * with that same activity as the argument.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class UiRefreshTask implements Runnable {
    final UiPostTask wrapper;

    UiRefreshTask(UiPostTask wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        NewGameActivity activity = wrapper.activity;
        activity.refreshTopper(activity);
    }
}
