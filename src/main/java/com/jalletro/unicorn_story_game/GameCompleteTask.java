package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs 3 s after the level-5 boss is rammed: plays the level-complete sound and reports the level
 * complete.
 */
class GameCompleteTask extends Timer.Task {
    final World world;

    GameCompleteTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // onNextLevel ignores repeats until the next restartLevel, so running this twice only
        // replays the sound.
        world.levelCompleteSound.play();
        world.gameScreen.onNextLevel(world.score, world.diamondCount, world.coinCount);
    }
}
