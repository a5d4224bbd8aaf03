/*
 * Explosion animation that picks a frame from each texture array by the elapsed fraction of
 * duration and draws the overlay frame on top.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * An explosion over bounds for duration seconds: both frame sets play through once, one over the
 * other.
 */
class ExplosionEffect extends AnimatedSprite {

    Texture[] frames;
    Texture[] overlayFrames;

    ExplosionEffect(Texture[] frames, Texture[] overlayFrames, Rectangle bounds, float duration) {
        // frames must hold at least one texture, because its first one becomes the base texture.
        super(frames[0], bounds, duration);
        this.frames = frames;
        this.overlayFrames = overlayFrames;
    }

    @Override
    void draw(SpriteBatch batch) {
        // Capped below 1 so the index stays in range: with 8 frames, progress 0.99 gives index 7,
        // while 1.0 would give 8.
        float progress = Math.min(stateTime / duration, 0.99f);
        batch.draw(frames[(int) (progress * frames.length)], bounds.x, bounds.y, bounds.width, bounds.height);
        batch.draw(overlayFrames[(int) (progress * overlayFrames.length)], bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
