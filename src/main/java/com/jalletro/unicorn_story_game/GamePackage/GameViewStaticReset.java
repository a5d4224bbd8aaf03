package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;

class GameViewStaticReset implements Runnable {
    final GameViewStaticScheduler scheduler;

    GameViewStaticReset(GameViewStaticScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        GameConstants.extraFallSpeed = 0;
        Log.e("dshkjfsf","reset variable value "+ GameConstants.extraFallSpeed);
    }
}
