package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs 3 s after a boss is shot down: plays the level-complete sound and shows the NEXT screen.
 */
class GameCompleteSoundTask extends Timer.Task {
    final World world;

    GameCompleteSoundTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        world.levelCompleteSound.play();
        // gameCompleted is only ever set to true here, never cleared.
        world.gameCompleted = true;
    }
}
