/*
 * Countdown for a dual match. Each tick shows the time left and, once the match request is
 * accepted, may add a random score. At the end it shows the won dialog and sets the clock to Game
 * Over!.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.CountDownTimer;

import java.util.Random;
import java.util.concurrent.TimeUnit;

class GameCountdownTimer extends CountDownTimer {
    final NewDualGameActivity activity;

    GameCountdownTimer(NewDualGameActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are the remainder after whole minutes, with no zero padding; for example, 125000
        // ms shows 2 : 5.
        activity.clockText.setText("" + String.format("%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        ));
        if (activity.isRequestAccepted) {
            Random rand = new Random();
            int randomNum = rand.nextInt(200);
            int selectedRandom;
            // randomNum is 0 to 199, so a score is added with a chance of about 99.5/600 (17%) per
            // tick, or about 99.5/370 (27%) after more than 20 matches won.
            if (activity.matchesWon > 20) {
                selectedRandom = rand.nextInt(370);
            } else {
                selectedRandom = rand.nextInt(600);
            }
            if (selectedRandom < randomNum) {
                activity.addRandomScore();
            }
        }
    }

    @Override
    public void onFinish() {
        activity.showWonDialog();
        activity.clockText.setText("Game Over!");
    }
}
