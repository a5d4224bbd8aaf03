package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the power-bullet power-up: shot power is gun plus arrow strength again.
 */
class PowerBulletResetTask extends Timer.Task {
    final World world;

    PowerBulletResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // Any boosted power is dropped back to the Player constructor's starting sum.
        world.playerShip.power = world.gunPower + world.arrowPower;
    }
}
