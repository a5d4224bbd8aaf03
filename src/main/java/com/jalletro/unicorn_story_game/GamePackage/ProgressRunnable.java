package com.jalletro.unicorn_story_game.GamePackage;

/**
 * Tick handler that records remaining balls and ends the game once the scaled progress reaches
 * 100.
 */
class ProgressRunnable implements Runnable {
    final int progress;
    final NewGameActivity newGameActivity;

    ProgressRunnable(NewGameActivity newGameActivity, int progress) {
        this.newGameActivity = newGameActivity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Ticks after the game has stopped or ended are ignored, so the game-over dialog is not reached twice
        // from here.
        if (NewGameActivity.isGameRunning && !newGameActivity.isGameOver) {
            newGameActivity.missedBalls += newGameActivity.gameProgress.getWrongBallHitBonus() * NewGameActivity.level;
            newGameActivity.waveLoadingView.setProgressValue(progress * newGameActivity.ballProgressMultiplier);
            newGameActivity.ballsRemaining = progress;
            // Example: with multiplier 10 and progress 10 the bar reaches 100, so the game ends.
            if (newGameActivity.ballProgressMultiplier * progress >= 100) {
                // The flag is cleared before the game-over dialog so later queued ticks do nothing.
                NewGameActivity.isGameRunning = false;
                newGameActivity.showGameOverDialog(newGameActivity);
            }
        }
    }
}
