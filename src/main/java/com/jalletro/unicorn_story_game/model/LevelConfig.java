/*
 * Holds one level's settings as plain fields: a world id, display text, reward and goal numbers,
 * board size, media names and counters such as lives, hints, score and coins. It is filled either
 * by the no-argument constructor plus setters, or by one of two long constructors that copy every
 * argument into a field; only the longer one also takes the level index. Fields are
 * package-private, so classes in the same package can read and write them directly. Only some
 * fields have setters, and difficulty and soundName are stored but not returned by any getter in
 * this class.
 */
package com.jalletro.unicorn_story_game.model;

public class LevelConfig {

    int levelIndex;
    int starCount;
    int timeLimit;
    /**
     * Starts false, and both long constructors set it false again, so every new instance is locked
     * until setUnlocked(true) or a direct field write changes it.
     */
    boolean unlocked = false;
    int worldId;
    String title, description;
    int rewardCoins, difficulty, goalCount, enemyCount, rows, columns, moves, timeBonus;
    String imageName, soundName;
    int lives, hintCount, seed, score, coins, pieces;
    String backgroundName;

    /**
     * Leaves every int at 0, every String null and unlocked false, so callers must fill the rest
     * through the setters or package field access.
     */
    public LevelConfig() {
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getBackgroundName() {
        return backgroundName;
    }

    public int getHintCount() {
        return hintCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public int getRows() {
        return rows;
    }

    public int getWorldId() {
        return worldId;
    }

    public int getCoins() {
        return coins;
    }


    public int getEnemyCount() {
        return enemyCount;
    }

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public int getGoalCount() {
        return goalCount;
    }

    public int getScore() {
        return score;
    }

    public int getTimeBonus() {
        return timeBonus;
    }

    public int getStarCount() {
        return starCount;
    }

    public int getSeed() {
        return seed;
    }

    public int getPieces() {
        return pieces;
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public int getLives() {
        return lives;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public String getDescription() {
        return description;
    }

    public int getRewardCoins() {
        return rewardCoins;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getColumns() {
        return columns;
    }

    public int getMoves() {
        return moves;
    }

    /**
     * Parameter names differ from field names: levelName goes to title, levelRows and levelCols to
     * rows and columns, levelMoves to moves, timeLimitBonus to timeBonus, levelLives to lives and
     * hintUses to hintCount. levelIndex sits between timeLimit and seed, as the 18th of 23
     * arguments.
     */
    public LevelConfig(int worldId, String levelName, String description, int rewardCoins,
                       int difficulty, int goalCount, int enemyCount, int levelRows, int levelCols,
                       int levelMoves, int timeLimitBonus, String imageName, String soundName,
                       int levelLives, int hintUses,
                       int starCount, int timeLimit, int levelIndex, int seed, int score, int coins, int pieces, String backgroundName) {


        this.levelIndex = levelIndex;
        this.starCount = starCount;
        this.timeLimit = timeLimit;
        this.unlocked = false;
        this.worldId = worldId;
        this.title = levelName;
        this.description  = description;
        this.rewardCoins = rewardCoins;
        this.difficulty = difficulty;
        this.goalCount = goalCount;
        this.enemyCount = enemyCount;
        this.rows = levelRows;
        this.columns = levelCols;
        this.moves = levelMoves;
        this.timeBonus = timeLimitBonus;
        this.imageName = imageName;
        this.soundName = soundName;
        this.lives = levelLives;
        this.hintCount = hintUses;
        this.seed = seed;
        this.score = score;
        this.coins = coins;
        this.pieces = pieces;
        this.backgroundName = backgroundName;
    }

    public void setRewardCoins(int rewardCoins) {
        this.rewardCoins = rewardCoins;
    }

    /**
     * Does the same mapping as the longer constructor, but without levelIndex, so it takes 22
     * arguments and the index keeps its default of 0. The only difference between the two is that
     * one int, so a call with 22 arguments binds here, and getLevelIndex() then returns 0 even if
     * the caller meant to pass an index.
     */
    public LevelConfig(int worldId, String levelName, String description, int rewardCoins,
                       int difficulty, int goalCount, int enemyCount, int levelRows, int levelCols,
                       int levelMoves, int timeLimitBonus, String imageName, String soundName,
                       int levelLives, int hintUses,
                       int starCount, int timeLimit, int seed, int score, int coins, int pieces, String backgroundName) {

        this.starCount = starCount;
        this.timeLimit = timeLimit;
        this.unlocked = false;
        this.worldId = worldId;
        this.title = levelName;
        this.description  = description;
        this.rewardCoins = rewardCoins;
        this.difficulty = difficulty;
        this.goalCount = goalCount;
        this.enemyCount = enemyCount;
        this.rows = levelRows;
        this.columns = levelCols;
        this.moves = levelMoves;
        this.timeBonus = timeLimitBonus;
        this.imageName = imageName;
        this.soundName = soundName;
        this.lives = levelLives;
        this.hintCount = hintUses;
        this.seed = seed;
        this.score = score;
        this.coins = coins;
        this.pieces = pieces;
        this.backgroundName = backgroundName;

    }
}
