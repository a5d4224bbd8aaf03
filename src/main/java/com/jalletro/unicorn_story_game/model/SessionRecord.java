package com.jalletro.unicorn_story_game.model;

import java.io.Serializable;

/**
 * A player's championship record, read from its Firestore document: the fields carry the stored
 * names, since it has no constructor or setters.
 */
public class SessionRecord implements Serializable {

    String won_user_name;
    String won_user_image;
    long no_of_matches_won;
    long current_score;

    public long getNo_of_matches_won() {
        return no_of_matches_won;
    }

    public long getCurrent_score() {
        return current_score;
    }

    public String getWon_user_image() {
        return won_user_image;
    }

    public String getWon_user_name() {
        return won_user_name;
    }
}
