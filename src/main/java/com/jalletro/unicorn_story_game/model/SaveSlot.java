/*
 * Describes one saved game by name, timestamp, level, player and thumbnail path, and is
 * Serializable so it can be written to and read from a Java object stream. The constructor sets
 * only the two flags to false. With no setters, the other fields stay null or 0 unless
 * deserialization restores them.
 */
package com.jalletro.unicorn_story_game.model;

import java.io.Serializable;

public class SaveSlot implements Serializable {

    private String saveName;
    private long timestamp;
    private String levelName;
    private String playerName;
    private String thumbnailPath;
    private boolean completed;
    private boolean deleted;

    public SaveSlot() {
        this.completed = false;
        this.deleted = false;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getLevelName() {
        return levelName;
    }

}
