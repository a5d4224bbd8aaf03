/*
 * Chooses where the loading screen goes next and runs on the UI thread through LoadingScreenTask.
 * When online, it opens the dual game and passes on the screen's own intent extras unchanged. When
 * offline, it opens the launcher with a new Bundle that holds nextLevel under clicked_level.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Bundle;

import com.jalletro.unicorn_story_game.ActivityNavigator;

class LoadingScreenLauncher implements Runnable {
    final LoadingScreenTask task;

     LoadingScreenLauncher(LoadingScreenTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task.screen.isOnline) {
            Bundle bundle = this.task.screen.getIntent().getExtras();
            ActivityNavigator.openDualGame(this.task.screen, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("clicked_level", this.task.screen.nextLevel);
            ActivityNavigator.openLauncher(this.task.screen, bundle);
        }
    }
}
