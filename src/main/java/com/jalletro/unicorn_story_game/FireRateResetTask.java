package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the fire-rate power-up: the shot interval is the gun's own again.
 */
class FireRateResetTask extends Timer.Task {
    final World world;

    FireRateResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // Rebuilt from the current gunIntensity rather than a saved interval.
        world.playerShip.cooldown = world.gunIntensity / 1000;
    }
}
