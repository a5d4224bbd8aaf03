package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the fire-power power-up: the side lasers go off again.
 */
class FirePowerResetTask extends Timer.Task {
    final World world;

    FirePowerResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // Cleared outright; the task keeps no count of overlapping pickups.
        world.sideLasersActive = false;
    }
}
