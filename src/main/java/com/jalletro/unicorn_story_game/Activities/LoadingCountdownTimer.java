package com.jalletro.unicorn_story_game.Activities;

import android.os.CountDownTimer;

/**
 * Shows the seconds left; when no player has answered by the end and the screen was not left, a
 * system opponent is looked for.
 */
class LoadingCountdownTimer extends CountDownTimer {
    final ChampionshipLoadingScreen activity;

    LoadingCountdownTimer(ChampionshipLoadingScreen activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 4999 ms left shows 4.
        activity.counter.setText("" + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        activity.isFinished = true;
        // isFinishing() keeps a screen that is already being left from starting a search.
        if (!activity.isMatched && !activity.isFinishing()) {
            activity.findRandomOpponent();
        }
    }
}
