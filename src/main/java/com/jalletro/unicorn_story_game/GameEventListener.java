package com.jalletro.unicorn_story_game;

/**
 * Callbacks for game lifecycle and per-tick hit and miss counts.
 */
public interface GameEventListener {
    void onTick(long tick, int hit, int miss);
    void onStart(long time, int currLives, int currAmunition);
    void onEnd(long time, int currLives, int currAmunition);
    void onPause2();
    void onResume2();
    void onPauseClicked();
}
