package com.jalletro.unicorn_story_game.GamePackage;

/**
 * Stores and shows the diamond total; the view update needs the UI thread.
 */
class ShowCountRunnable implements Runnable {
    final int token;

    final NewGameActivity activity;
     ShowCountRunnable(NewGameActivity activity,int token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void run() {
        activity.diamonds = token;
        activity.diamondCount.setText(""+activity.diamonds);
    }
}
