package com.jalletro.unicorn_story_game.model;

/**
 * One row of the level table as the level map shows it: the level's name (its number), whether it
 * is cleared, and the stars obtained.
 */
public class LevelItem {

    /**
     * There are no setters, and the fields are set only in the constructor. A changed level needs
     * a new LevelItem.
     */
    private String name;
    private boolean cleared;
    private int stars;

    public LevelItem(String name, boolean cleared, int stars) {
        this.name = name;
        this.cleared = cleared;
        this.stars = stars;
    }

    public String getName() {
        return name;
    }

    public boolean isCleared() {
        return cleared;
    }

    public int getStars() {
        return stars;
    }
}
