package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import java.util.Random;

/**
 * The LibGDX game AndroidLauncher hosts. It keeps the launcher's settings, builds the World on the
 * GL thread in create(), and reports the game's events to the launcher's GameEventListener.
 */
public class GameScreen extends Game {

    /**
     * Static, so every user of GameScreen.random draws from one shared sequence.
     */
    public static Random random = new Random();

    World world;
    private final int gunSelected, arrowSelected, extraGunSelected, gunArrowCount, currentLevel, maxThrowPower, arrowMaxPower;
    private final boolean extraGunAcquired, practiceMode, hardMode;
    private final float arrowIntensity, arrowSpeed;
    private final GameEventListener listener;
    /**
     * Written by onNextLevel and by restartLevel's posted runnable, both on the GL thread.
     */
    private boolean levelReported;

    public GameScreen(int gunSelected, int arrowSelected, int extraGunSelected, boolean extraGunAcquired, int gunArrowCount, int level,
                      int maxThrowPower, int arrowMaxPower, float arrowIntensity, float arrowSpeed, boolean practiceMode, boolean hardMode,
                      GameEventListener listener) {
        this.gunSelected = gunSelected;
        this.arrowSelected = arrowSelected;
        this.extraGunSelected = extraGunSelected;
        this.extraGunAcquired = extraGunAcquired;
        this.gunArrowCount = gunArrowCount;
        this.currentLevel = level;
        this.maxThrowPower = maxThrowPower;
        this.arrowMaxPower = arrowMaxPower;
        this.arrowIntensity = arrowIntensity;
        this.arrowSpeed = arrowSpeed;
        this.practiceMode = practiceMode;
        this.hardMode = hardMode;
        this.listener = listener;
    }

    @Override
    public void create() {
        // World takes arrowSelected before gunSelected, the reverse of this constructor's order.
        // Both are int, so a swap still compiles.
        world = new World(arrowSelected, gunSelected, extraGunSelected, extraGunAcquired, gunArrowCount, currentLevel, maxThrowPower,
                arrowMaxPower, arrowIntensity, arrowSpeed, practiceMode, hardMode, this);
        setScreen(world);
        // The game has loaded: the launcher hides its loading dialog (handler code 0).
        listener.onGameLoaded();
    }

    /** Leaves the game; the launcher opens the menu screen it chose. */
    public void leaveGame() {
        listener.onLeaveGame();
    }

    /** Called from the Android thread, so the World is reset on the GL thread between frames. */
    public void restartLevel(final int gunSelected, final int arrowSelected, final boolean extraGunAcquired, final int gunArrowCount, final int newLevel,
                             final int maxThrowPower, final int arrowMaxPower, final float arrowIntensity, final float arrowSpeed, final boolean practiceMode) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // practiceMode is set on the field directly, because World.restartLevel takes no
                // such argument.
                world.practiceMode = practiceMode;
                // Cleared inside the runnable, not before posting, so a frame that runs before the
                // reset still cannot report again.
                levelReported = false;
                world.restartLevel(arrowSelected, gunSelected, extraGunAcquired, gunArrowCount, newLevel, maxThrowPower,
                        arrowMaxPower, arrowIntensity, arrowSpeed);
            }
        });
    }

    /**
     * Passed straight to the listener with no once-only guard, unlike onNextLevel.
     */
    void onGameOver(long score, int diamonds, int coins) {
        listener.onGameOver(score, diamonds, coins);
    }

    /**
     * Level 5 ends in the story, so it is reported apart from the other levels. World calls this on
     * every frame the NEXT button is held, so it is reported once until the next restartLevel.
     */
    void onNextLevel(long score, int diamonds, int coins) {
        if (levelReported) return;
        levelReported = true;
        // Reads the static World.currentLevel, not this.currentLevel, which is final and stays at
        // the launch level after restartLevel.
        if (World.currentLevel == 5) {
            listener.onStoryLevelComplete(score, diamonds, coins);
        } else {
            listener.onLevelComplete(score, diamonds, coins);
        }
    }

    /** The game plays no music of its own (its sounds are short effects), so there is none to pause. */
    void pauseMusic() {
    }

    /** The pause button: the launcher pauses the game and shows its pause dialog. */
    void pauseGame() {
        listener.onPauseClicked();
    }
}
