/*
 * Fading sprite: update adds frame time, draw lowers the alpha in step, and isFinished tells the
 * owner when to drop it.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * A texture shown over bounds for duration seconds, fading out (smoke puffs).
 */
class AnimatedSprite {

    Texture texture;
    Rectangle bounds;
    float duration;
    float stateTime = 0f;

    AnimatedSprite(Texture texture, Rectangle bounds, float duration) {
        this.texture = texture;
        this.bounds = bounds;
        this.duration = duration;
    }

    void update(float delta) {
        stateTime += delta;
    }

    boolean isFinished() {
        // With duration 0 this is true at once.
        return stateTime >= duration;
    }

    void draw(SpriteBatch batch) {
        // Alpha falls linearly, so with duration 0.5 and stateTime 0.25 the sprite draws at 0.5.
        batch.setColor(1f, 1f, 1f, 1f - stateTime / duration);
        batch.draw(texture, bounds.x, bounds.y, bounds.width, bounds.height);
        // Resets the tint so later draws in the batch are not faded.
        batch.setColor(Color.WHITE);
    }
}
