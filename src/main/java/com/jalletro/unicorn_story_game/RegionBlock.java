package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * A shot in flight, drawn over its bounds. World moves it by speed units a second: up for the
 * player's arrows, down for the boss's lasers.
 */
class RegionBlock {

    Rectangle bounds;
    Texture texture;
    float speed;

    /**
     * The rectangle is kept by reference, so when World moves it the drawn shot moves too.
     */
    RegionBlock(Rectangle bounds, Texture texture, float speed) {
        this.bounds = bounds;
        this.texture = texture;
        this.speed = speed;
    }

    void draw(SpriteBatch batch) {
        // The texture is stretched to the bounds' size.
        batch.draw(texture, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
