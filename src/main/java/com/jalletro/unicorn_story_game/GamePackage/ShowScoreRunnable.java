/*
 * Stores and shows a score on NewGameActivity only while the static isGameRunning flag is set;
 * otherwise the update is dropped.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class ShowScoreRunnable implements Runnable {
    final int score;

    final NewGameActivity activity;

    ShowScoreRunnable(NewGameActivity activity,int score) {
        this.activity = activity;
        this.score = score;
    }

    @Override
    public void run() {
        if(NewGameActivity.isGameRunning){
            activity.score = score;
            activity.userScore.setText(""+activity.score);
        }
    }
}
