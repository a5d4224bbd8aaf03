/*
 * Records a player's result on one level: its number, stars, score, and flags for locked and
 * completed. The constructor takes all five values. Afterwards score, locked and completed can
 * change through setters, while stars and the level number stay fixed.
 */
package com.jalletro.unicorn_story_game.model;

public class LevelProgress {

    private int stars;
    private int levelNumber;
    private int score;
    /**
     * Locked and completed are set independently, and nothing here stops both from being true at
     * once.
     */
    private boolean locked;
    private boolean completed;

    public LevelProgress(int levelNum, int stars, int score, boolean locked, boolean completed) {
            this.stars = stars;
            this.levelNumber = levelNum;
            this.score = score;
            this.locked = locked;
            this.completed = completed;
    }

    public int getStars() {
        return stars;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
