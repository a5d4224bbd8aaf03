package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

/**
 * An arrow or laser shot from (x, y): yOffset long, a quarter of that wide, moving at speed.
 */
class Arrow extends RegionBlock {

    Arrow(float x, float y, float damage, float yOffset, float speed, Texture texture) {
        super(new Rectangle(x, y, yOffset / 4, yOffset), texture, speed);
    }
}
