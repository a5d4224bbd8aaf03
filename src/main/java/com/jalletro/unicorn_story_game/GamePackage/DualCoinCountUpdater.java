/*
 * Posted with a coin count; when run it stores the count in bonusCoins and shows it in
 * coinCountText, so it must run on the UI thread.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class DualCoinCountUpdater implements Runnable {
    final int counter;
    final NewDualGameActivity newDualGameActivity;

    DualCoinCountUpdater(NewDualGameActivity newDualGameActivity, int counter) {
        this.newDualGameActivity = newDualGameActivity;
        this.counter = counter;
    }

    @Override
    public void run() {
        newDualGameActivity.bonusCoins = counter;
        newDualGameActivity.coinCountText.setText(newDualGameActivity.bonusCoins + "");
    }
}
