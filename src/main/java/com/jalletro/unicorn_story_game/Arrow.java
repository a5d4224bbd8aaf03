package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

/**
 * An arrow or laser shot from (x, y): length long, a quarter of that wide, moving at speed.
 */
class Arrow extends RegionBlock {

    /**
     * Width is length / 4: an arrow 40 long is 10 wide.
     */
    Arrow(float x, float y, float damage, float length, float speed, Texture texture) {
        super(new Rectangle(x, y, length / 4, length), texture, speed);
    }
}
