package com.jalletro.unicorn_story_game.GamePackage;

/**
 * Shows the level-complete dialog on the activity held two levels up.
 */
class UiThreadRunnable implements Runnable {
    final DelayedUiPoster delayedUiPoster;

    UiThreadRunnable(DelayedUiPoster delayedUiPoster) {
        this.delayedUiPoster = delayedUiPoster;
    }

    @Override
    public void run() {
        delayedUiPoster.owner.activity.showLevelCompleteDialog(delayedUiPoster.owner.activity);
    }
}
