/*
 * Timer task that, when it fires, clears the waiting flag of the screen's world.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

class ClearWaitingTask extends Timer.Task
{
    final GameScreen game;

    ClearWaitingTask(GameScreen game)
    {
        this.game = game;
    }

    @Override
    public void run()
    {
        game.world.isWaiting = false;
    }
}
