package com.jalletro.unicorn_story_game;

/**
 * Timer task that ends the level's waiting state on the next run.
 */
class ClearWaitingTask extends com.badlogic.gdx.utils.A.a_2
{
    final GameScreen game;

    ClearWaitingTask(GameScreen game)
    {
        this.game = game;
    }

    @Override
    public void run()
    {
        game.level.isWaiting = false;
    }
}
