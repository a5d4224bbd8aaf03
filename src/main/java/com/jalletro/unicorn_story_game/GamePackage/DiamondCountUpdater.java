/*
 * Stores a diamond total on NewGameActivity and shows it in the diamondCount view; because it
 * changes a view, it must run on the UI thread.
 */
package com.jalletro.unicorn_story_game.GamePackage;

class DiamondCountUpdater implements Runnable {
    final int diamonds;

    final NewGameActivity activity;
     DiamondCountUpdater(NewGameActivity activity,int diamonds) {
        this.activity = activity;
        this.diamonds = diamonds;
    }

    @Override
    public void run() {
        activity.diamonds = diamonds;
        activity.diamondCount.setText(""+activity.diamonds);
    }
}
