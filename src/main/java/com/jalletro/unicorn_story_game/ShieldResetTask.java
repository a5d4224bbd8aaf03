package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Takes the shield down (shared by every World).
 */
class ShieldResetTask extends Timer.Task {
    final World world;

    ShieldResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // The flag is static, so this clears the shield for every World, not only the one held
        // here.
        World.shieldActive = false;
    }
}
