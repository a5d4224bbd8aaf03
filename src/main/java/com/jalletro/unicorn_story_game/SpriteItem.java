package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * A falling coin or diamond. World moves posX and posY, using width and height as the sideways and
 * vertical speeds; update places the bounds there.
 */
class SpriteItem {

    Rectangle bounds;
    float posX, posY;
    float width, height;

    SpriteItem(Rectangle bounds, float posX, float posY, float width, float height) {
        this.bounds = bounds;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }

    void update(float delta) {
        bounds.setPosition(posX, posY);
    }

    void draw(Texture texture, SpriteBatch batch) {
        batch.draw(texture, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
