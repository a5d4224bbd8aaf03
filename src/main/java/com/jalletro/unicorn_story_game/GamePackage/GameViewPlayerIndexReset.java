package com.jalletro.unicorn_story_game.GamePackage;

/**
 * Sets the single-player view's arrow index back to 0, its starting index.
 */
class GameViewPlayerIndexReset implements Runnable {
    final GameView view;

    GameViewPlayerIndexReset(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.arrowIndex = 0;
    }
}
