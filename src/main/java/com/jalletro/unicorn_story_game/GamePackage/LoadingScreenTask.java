/*
 * Only hands a LoadingScreenLauncher to the screen's runOnUiThread, so navigation runs on the UI
 * thread whatever thread runs this.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class LoadingScreenTask implements Runnable {
    final GameLoadingScreen screen;

     LoadingScreenTask(GameLoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.runOnUiThread(new LoadingScreenLauncher(this));
    }
}
