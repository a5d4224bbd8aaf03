package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the bullet-speed power-up: arrows fly at the gun's own speed again.
 */
class BulletSpeedResetTask extends Timer.Task {
    final World world;

    BulletSpeedResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // Restores the world's base arrowSpeed, not an earlier boosted value.
        world.playerShip.arrowSpeed = world.arrowSpeed;
    }
}
