/*
 * Abstract base for a destructible ball holding its collision rectangle, life, cooldown timer and
 * textures. Each frame a caller advances the timer, checks isReady, shifts the ball with moveBy
 * and renders it with draw inside an open SpriteBatch. hit lowers life and restarts the hit
 * animation, which only steps forward as draw is called.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

abstract class BaseBall {

    // bounds for collision (left-bottom of texture)
     Rectangle bounds;

    // durability logic
     float maxLife;
     float currentLife;

    // movement
     float speed;

    // scoring
     int scoreValue;

    // shooting system (laser balls)
     float yOffset;
     float dropSpeed;

    // timing control
     float cooldown;
     float elapsed=0f;

    // rendering
     boolean isHit = false;
    float hitFlash = 0f;
    Texture bodyTexture;
    float hitShake = 0f;
    int hitFrame = 0;
    Texture[] hitFrames;
    // logic
    int state = 1;
    boolean active = true;
    boolean visible = true;
    int moveCount = 0;
    float lifeBarWidth = 6f;

    float damage;

    // life bar

    Texture lifeBarFill;
    Texture lifeBarBackground;
    boolean movingUp = true;
    public BaseBall(
            float x, float y,
            float w, float h,
            long maxLife,
            float speed,
            int scoreValue,
            float damage,
            float yOffset,
            float dropSpeed,
            float cooldown,
            Texture bodyTexture,
            Texture lifeBarFill,
            Texture lifeBarBg,
            Texture[] hitFrames
    ) {
        this.currentLife = maxLife;
        this.maxLife = maxLife;
        this.hitFrames =hitFrames;
        this.lifeBarBackground = lifeBarBg;
        this.lifeBarWidth = 12;
        this.speed = speed;
        this.scoreValue = scoreValue;
        movingUp = true;
        visible = true;
        hitFlash = 0;
        // Only w is used, to centre the ball on x; the size is one eighth of the texture in
        // integer pixels, so a 100-pixel-wide texture gives width 12.
        bounds = new Rectangle(x - w / 2f, y, bodyTexture.getWidth() / 8, bodyTexture.getHeight() / 8);
        this.lifeBarFill = lifeBarFill;
        this.damage = damage;
        this.yOffset = yOffset;
        this.dropSpeed = dropSpeed;
        this.cooldown = cooldown;
        this.bodyTexture = bodyTexture;
    }

    public void advance(float delta) {
        elapsed +=delta;
    }

    public boolean isReady() {
        // True once elapsed reaches cooldown; fireLasers in LaserBallEnemy sets elapsed back to
        // zero to start the next wait.
        return (elapsed -cooldown) >= 0f;
    }

    public boolean overlaps(Rectangle r) {
        return bounds.overlaps(r);
    }

    /**
     * Returns true when the hit destroys the ball: life 10 hit by 4 drops to 6 and returns false,
     * while life 4 hit by 4 is clamped to 0 and returns true.
     */
    public boolean hit(RegionBlock arrow, float bonus) {
        isHit = true;
        hitFrame = 0;

        if(currentLife-bonus >0) {
            currentLife -= bonus;
            Gdx.app.log("kdfjseddsf", "gun strenght " + bonus + " ball current life " + currentLife);
            return false;
        }
        currentLife=0;
        Gdx.app.log("kdfjseddsf", "call hitAndCheckDestroyed gun strenght " + bonus + " ball current life " + currentLife);
        return true;
    }


    public void moveBy(float dx, float dy) {
        this.moveCount++;

        bounds.setPosition(bounds.x + dx, bounds.y + dy);
    }

    public void draw(SpriteBatch spriteBatch) {
        spriteBatch.draw(bodyTexture, bounds.x, bounds.y, bounds.width, bounds.height);

        if (isHit) {

            // Shows one frame per draw call, 28 in all, so hitFrames needs at least 28 entries;
            // the call after the last frame ends the animation.
            if (hitFrame < 28) {
                spriteBatch.draw(hitFrames[hitFrame++],
                        bounds.x,
                        bounds.y - (3 * bounds.height / 4),
                        bounds.width + 4,
                        bounds.height + (bounds.height / 3) + 8
                );
            } else {
                isHit = false;
                hitFrame = 0;
            }
        }
        float hp =maxLife- currentLife;
        float width=lifeBarWidth;
        // hp is damage taken, so an undamaged ball shows a full bar. Otherwise the width follows
        // the share of life left: 5 of 20 on a 12-wide bar is 25 percent, a width of 3.
        if(hp<=0){
            width=lifeBarWidth;
        }else {
            float percentages = (currentLife * 100) / maxLife;
            width = (lifeBarWidth / 100) * percentages;
        }

        // Centres the bar under the ball: a 20-wide ball gives offset 8 and starts the bar 4 units
        // in.
        float offset = bounds.width - lifeBarWidth;
        float healthX = bounds.x + offset / 2f;

        Gdx.app.log("dsfskfjsdkf","this is ball width "+lifeBarWidth+" ballCurrentLife "+currentLife+" life width "+width);

        // background
        spriteBatch.draw(lifeBarBackground,
                healthX, bounds.y-1f,
                lifeBarWidth, 0.5f);

        // foreground (current health)
        spriteBatch.draw(lifeBarFill,
                healthX, bounds.y-1f,
                width,0.5f);
    }
}
