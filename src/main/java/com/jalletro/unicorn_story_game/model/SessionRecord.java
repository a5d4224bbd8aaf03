package com.jalletro.unicorn_story_game.model;

import java.io.Serializable;

/**
 * A timed session record. The fields have package access and are filled by classes in the model
 * package, since it has no constructor or setters.
 */
public class SessionRecord implements Serializable {

    String name;
    String tag;
    long startTime;
    long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }
}
