/*
 * Timer task whose run sets the screen world's isWaiting flag back to false.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.utils.Timer;

class ClearWaitingTaskAlt extends Timer.Task {
	final GameScreen game;

	ClearWaitingTaskAlt(GameScreen game) {
		this.game = game;
	}

	@Override
	public void run() {
		game.world.isWaiting = false;
	}
}
