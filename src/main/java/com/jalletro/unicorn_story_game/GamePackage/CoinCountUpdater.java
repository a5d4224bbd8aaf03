/*
 * Sets NewGameActivity.bonusCoins to the given value and shows it in coinCount; since it changes a
 * view, it has to run on the UI thread.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class CoinCountUpdater implements Runnable {
    final NewGameActivity activity;
    final int value;

    CoinCountUpdater(NewGameActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        activity.bonusCoins = value;
        activity.coinCount.setText("" + activity.bonusCoins);
    }
}
