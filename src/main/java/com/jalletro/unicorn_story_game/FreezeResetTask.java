package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

/**
 * Ends the freeze power-up: enemies move again.
 */
class FreezeResetTask extends Timer.Task {
    final World world;

    FreezeResetTask(World world) {
        this.world = world;
    }

    @Override
    public void run() {
        // Cleared outright; the task keeps no count of overlapping freezes.
        world.enemiesFrozen = false;
    }
}
