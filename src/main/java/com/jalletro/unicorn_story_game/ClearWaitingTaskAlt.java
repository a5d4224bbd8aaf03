package com.jalletro.unicorn_story_game;

/**
 * Same effect as ClearWaitingTask: it clears the level waiting flag.
 */
class ClearWaitingTaskAlt extends com.badlogic.gdx.utils.A.a_2 {
	final GameScreen game;

	ClearWaitingTaskAlt(GameScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.level.isWaiting = false;
	}
}
