/*
 * Posted with a diamond count; when run it stores the count in diamondCount and shows it in
 * diamondCountText, which needs the UI thread because it touches a view.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class DualDiamondCountUpdater implements Runnable {
    final int counter;
    final NewDualGameActivity newDualGameActivity;

    DualDiamondCountUpdater(NewDualGameActivity newDualGameActivity, int counter) {
        this.newDualGameActivity = newDualGameActivity;
        this.counter = counter;
    }

    @Override
    public void run() {
        newDualGameActivity.diamondCount = counter;
        newDualGameActivity.diamondCountText.setText(newDualGameActivity.diamondCount + "");
    }
}
