package com.jalletro.unicorn_story_game.model;

import java.util.Objects;

/**
 * A character's profile. The name-only constructor leaves the id, level and rank at 0 and the
 * avatar null until setAvatar is called.
 */
public class CharacterInfo {

    int characterId;
    int level;
    private String name;

    private String avatar;

    private int rank;

    public CharacterInfo(String name) {
        this.name = name;
    }

    public int getCharacterId() {
        return characterId;
    }

    public int getRank() {
        return rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * Equality depends only on the name, so two characters with different ids, levels or ranks but
     * the same name count as equal. Anything that is not a CharacterInfo is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CharacterInfo && Objects.equals(((CharacterInfo)obj).name, name)) {
            return true;
        } else {
            return false;
        }
    }

    public void setAvatar(String avatarString) {
        this.avatar = avatarString;
    }

    public CharacterInfo(int characterId, int level, String name, String avatar, int rank) {
        this.characterId = characterId;
        this.level = level;
        this.name = name;
        this.avatar = avatar;
        this.rank = rank;
    }

}
