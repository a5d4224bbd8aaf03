package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * A falling coin or diamond. World moves posX and posY, using speedX and speedY as the sideways and
 * vertical speeds; update places the bounds there.
 */
class SpriteItem {

    Rectangle bounds;
    float posX, posY;
    float speedX, speedY;

    /**
     * The bounds are kept by reference. Their position changes only in update, and their size
     * stays as built.
     */
    SpriteItem(Rectangle bounds, float posX, float posY, float speedX, float speedY) {
        this.bounds = bounds;
        this.posX = posX;
        this.posY = posY;
        this.speedX = speedX;
        this.speedY = speedY;
    }

    void update(float delta) {
        // Only posX and posY decide where the item is. The bounds lag until this runs.
        bounds.setPosition(posX, posY);
    }

    void draw(Texture texture, SpriteBatch batch) {
        batch.draw(texture, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
