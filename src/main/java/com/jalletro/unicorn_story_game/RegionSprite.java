package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * A power-up item of the given type, falling from a broken bonus bubble until the player takes it.
 * update places its sprite on the bounds World moved.
 */
class RegionSprite {

    Rectangle bounds;
    int type;
    private final Sprite sprite;

    RegionSprite(Rectangle bounds, Texture image, int type, int value) {
        this.bounds = bounds;
        this.type = type;
        this.sprite = new Sprite(image);
    }

    /**
     * Only the bounds move here. The sprite follows on the next update.
     */
    void moveBy(float dx, float dy) {
        bounds.setPosition(bounds.x + dx, bounds.y + dy);
    }

    void update(float delta) {
        // Until the first update the sprite keeps the texture's own size at the origin, so update
        // must run before draw.
        sprite.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    }

    void draw(SpriteBatch batch) {
        sprite.draw(batch);
    }
}
