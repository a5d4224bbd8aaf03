package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the coin-blast power-up: kills drop coins by chance again.
 */
class CoinBlastResetTask extends Timer.Task {
    final World world;

    CoinBlastResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // Cleared outright; the task keeps no count of overlapping blasts.
        world.coinBlastActive = false;
    }
}
