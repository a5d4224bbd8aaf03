package com.jalletro.unicorn_story_game;

/**
 * Callbacks for the game's lifecycle; a level's end reports its score, diamonds and coins.
 */
public interface GameEventListener {
    void onStoryLevelComplete(long score, int diamonds, int coins);
    void onLevelComplete(long score, int diamonds, int coins);
    void onGameOver(long score, int diamonds, int coins);
    void onGameLoaded();
    void onLeaveGame();
    void onPauseClicked();
}
