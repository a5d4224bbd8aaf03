package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Handler;

class GameViewStaticScheduler implements Runnable {
    final GameView view;

    GameViewStaticScheduler(GameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new GameViewStaticReset(this), 15000);
    }
}
