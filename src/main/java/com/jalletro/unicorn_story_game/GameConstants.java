package com.jalletro.unicorn_story_game;

import java.util.ArrayList;

/**
 * Shared mutable static tuning values; several share the same number.
 */
public class GameConstants {

    public static int socialCoinReward = 500;

    // Values of the stored sound and music settings (UserPreferences): STATE_ON is on, STATE_OFF off.
    // The steering setting reuses them: STATE_ON is slide, STATE_OFF tilt.
    public static int STATE_ON = 2;

    public static int STATE_OFF = 1;

    public static int minBallCount = 6;

    // Ball colour ids, as the level puzzles' short names map to them (R=1 ... BGRY=12).
    public static final int RED_BALL = 1;

    public static final int GREEN_BALL = 2;

    public static final int PURPLE_BALL = 3;

    public static final int YELLOW_BALL = 4;

    public static final int BLUE_BALL = 5;

    public static final int ORANGE_BALL = 6;

    public static final int PINK_BALL = 7;

    public static final int CYAN_BALL = 8;

    public static final int DARK_GREEN_BALL = 9;

    public static final int INDIGO_BALL = 10;

    public static final int BROWN_BALL = 11;

    public static final int BLUE_GREY_BALL = 12;

    public static int extraFallSpeed;

    public static int dualGameType = 2;

    // Price of a retry after a lost game: coins in the canvas game, diamonds in the LibGDX game.
    public static int RETRY_COIN_COST = 100;

    public static int retryDiamondCost = 10;

    public static ArrayList<Integer> selectedIds = new ArrayList<>();
}
