/*
 * Runnable that BallSprite.blast posts to the UI thread to ask the ball's SoundPlayer for the
 * bubble sound.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class BallBlastTask implements Runnable {
    final BallSprite ball;

    BallBlastTask(BallSprite ball) {
        this.ball = ball;
    }

    @Override
    public void run() {
        ball.listener.requestBubbleSound();
    }
}
