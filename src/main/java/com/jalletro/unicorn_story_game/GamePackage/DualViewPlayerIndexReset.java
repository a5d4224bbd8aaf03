/*
 * Runnable that sets the dual view's playerIndex back to 0 as soon as it runs, with no delay of
 * its own.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class DualViewPlayerIndexReset implements Runnable {
    final NewDualGameView view;

    DualViewPlayerIndexReset(NewDualGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.playerIndex = 0;
    }
}
