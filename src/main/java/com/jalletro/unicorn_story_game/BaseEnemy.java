/*
 * Abstract base for a shielded enemy that only moves sideways, with a cooldown timer, a stock of
 * shield charges and drawing for its body, a two-frame animation, optional side lasers, a ground
 * shadow and a spinning shield. takeHit spends charges and asks the World to raise a shield. The
 * World then reports whether the shield is still up through draw's isShieldActive argument, which
 * overwrites the field every frame.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

abstract class BaseEnemy {

    World game;
    float elapsed = 0f;
    Rectangle bounds;
    Rectangle leftBounds, rightBounds;
    float moveSpeed;
    float ySpeed;
    float arrowSpeed;
    float cooldown;
    float speedFactor = 0.5F;
    int sideWidth = 4;
    int sideHeight = 5;
    float gunPower;
    float arrowPower;
    float startY = 0;
    Texture[] frames;
    int frameCounter = 0;
    float angle = 360f;
    float shieldHeight, shieldWidth;
    Texture bodyTexture;
    Texture laserTexture;
    int frameState = 0;

    int shieldCount;
    boolean isShieldActive;
    float hitTimer;

    float maxLife;
    int shieldStrength = 0;
    boolean hasSideLasers;

    public BaseEnemy(
            World game,
            float x, float y,
            float w, float h,
            float maxLife,
            int shield,
            float moveSpeed,
            float ySpeed,
            float arrowSpeed,
            float cooldown,
            float gunPower,
            float arrowPower,
            Texture bodyTexture,
            Texture laserTexture,
            Texture[] frames
    ) {

        this.game = game;
        this.maxLife = maxLife;
        this.shieldCount = shield;
        this.gunPower = gunPower;
        this.arrowPower = arrowPower;
        // Size is one twelfth of the texture in integer pixels; startY keeps the spawn height so
        // the shadow stays on that line.
        bounds = new Rectangle(x - w / 2f, y, bodyTexture.getWidth() / 12, bodyTexture.getHeight() / 12);
        startY = y;
        shieldStrength = World.shieldTime;
        hitTimer = 0f;
        this.frames = frames;
        this.moveSpeed = moveSpeed;
        this.ySpeed = ySpeed;
        this.arrowSpeed = arrowSpeed;
        this.cooldown = cooldown;
        this.bodyTexture = bodyTexture;
        this.laserTexture = laserTexture;
        leftBounds = new Rectangle();
        rightBounds = new Rectangle();

        Gdx.app.log("sdhjfkjksf", "laserMovementSpeed speed " + arrowSpeed);
    }

    public void addElapsed(float delta) {
        elapsed += delta;
    }

    /**
     * Returns true only when the hit gets through. With shieldCount 2, the first hit spends a
     * charge and raises the shield, and hits are absorbed while it is up. Once draw reports it
     * down, the next hit spends the last charge, and after that every hit returns true.
     */
    public boolean takeHit() {
        Gdx.app.log("kjdfhsdfsf", "line 86 this is hit and check isShieldActive " + isShieldActive + " shieldStrength " + shieldStrength + " shield " + this.shieldCount);
        if (isShieldActive) {
            return false;
        }
        if (this.shieldCount > 0) {
            shieldCount--;
            game.enableShield();
            isShieldActive = true;
            return false;
        } else {
            Gdx.app.log("kjdfhsdfsf", "108 this is hit and check isShieldActive " + isShieldActive + " shieldStrength " + shieldStrength + " shield " + this.shieldCount);
            return true;
        }
    }

    public boolean isReady() {
        return (elapsed - cooldown) >= 0f;
    }

    /**
     * Only the left edge moves in, since x rises by 6 while width drops by 6: bounds (10, 20, 30,
     * 25) test as (16, 20, 24, 18).
     */
    public boolean overlaps(Rectangle r) {
        // The hit box is narrowed by 6 units and cut by 7 at the top.
        return new Rectangle(
                bounds.x + 6f,
                bounds.y,
                bounds.width - 6f,
                bounds.height - 7f
        ).overlaps(r);


    }

    public void moveBy(float dx, float dy) {
        // dy is not applied, so the enemy keeps its height and the shadow line stays under it.
        bounds.setPosition(bounds.x + dx, bounds.y);
    }

    public void draw(SpriteBatch spriteBatch, Texture shadow, TextureRegion shieldOverlay, Texture sideLaser, boolean sideLasers, boolean isShieldActive) {

        this.isShieldActive = isShieldActive;
        // frameState stays 0 while frameCounter counts calls. When the counter reaches 41, 83 and
        // so on, it switches to 1 for a single draw and then falls back to 0, so frames needs two
        // entries.
        if (frameState < 1) {
            if (frameCounter % 42 == 41) {
                frameState++;
            }
            frameCounter++;
        } else {
            frameState = 0;
        }

        spriteBatch.draw(frames[frameState], bounds.x + (3 * bounds.width / 4) + -2f, bounds.y - 4, frames[frameState].getWidth() / 34, frames[frameState].getHeight() / 34);
        spriteBatch.draw(bodyTexture, bounds.x, bounds.y, bounds.width, bounds.height);
        // for side laser on both side

        hasSideLasers = sideLasers;
        if (hasSideLasers) {
            // Each side laser sticks out 3 units past its edge of the body: the left one starts at
            // x minus 3, and the right one ends at the right edge plus 3.
            leftBounds.x = bounds.x - 3f;
            leftBounds.y = bounds.y + 1f;
            leftBounds.width = sideWidth;
            leftBounds.height = sideHeight;
            spriteBatch.draw(sideLaser, leftBounds.x, leftBounds.y, leftBounds.width, leftBounds.height);
            rightBounds.x = (bounds.x + bounds.width) - sideWidth + 3f;
            rightBounds.y = bounds.y + 1;
            rightBounds.width = sideWidth;
            rightBounds.height = sideHeight;
            spriteBatch.draw(sideLaser, rightBounds.x, rightBounds.y, rightBounds.width, rightBounds.height);
        }

        /** draw drop shadow*/
        float padding = hasSideLasers ? 4 : 2;
        float shadowHeight = 8;
        float shadowY = (startY - 1) - 1;
        // Padding widens the shadow on both sides, and more so when side lasers are drawn: a
        // 20-wide body with lasers gets a 28-wide shadow.
        spriteBatch.draw(shadow, (bounds.x - padding), shadowY, bounds.width + 2 * padding, shadowHeight);

        if (isShieldActive) {
            // The shield takes the body's longer side as one dimension and half of it as the
            // other: a 30 by 20 body gives a 30 by 15 shield, centred on the body and resting on
            // its bottom.
            if (bounds.width > bounds.height) {
                shieldWidth = bounds.width;
                shieldHeight = bounds.width;
                shieldHeight = shieldHeight / 2f;
            } else {
                shieldWidth = bounds.height;
                shieldHeight = bounds.height;
                shieldWidth = shieldWidth / 2f;
            }

            float shieldY = bounds.y;
            float shieldX = bounds.x + bounds.width / 2f - shieldWidth / 2f;
            // Three copies of the region rotate about their centre, two following angle and one
            // turning against it.
            spriteBatch.draw(shieldOverlay.getTexture(), shieldX, shieldY, shieldWidth / 2f, shieldHeight / 2f, shieldWidth, shieldHeight, 1f, 1f, angle - 90, shieldOverlay.getRegionX(), shieldOverlay.getRegionY(), shieldOverlay.getRegionWidth(), shieldOverlay.getRegionHeight(), false, false);
            spriteBatch.draw(shieldOverlay.getTexture(), shieldX, shieldY, shieldWidth / 2f, shieldHeight / 2f, shieldWidth, shieldHeight, 1f, 1f, 360 - angle, shieldOverlay.getRegionX(), shieldOverlay.getRegionY(), shieldOverlay.getRegionWidth(), shieldOverlay.getRegionHeight(), false, false);
            spriteBatch.draw(shieldOverlay.getTexture(), shieldX, shieldY, shieldWidth / 2f, shieldHeight / 2f, shieldWidth, shieldHeight, 1f, 1f, angle, shieldOverlay.getRegionX(), shieldOverlay.getRegionY(), shieldOverlay.getRegionWidth(), shieldOverlay.getRegionHeight(), false, false);

            // The angle falls by 3 per drawn frame while the shield shows, and jumps back to 360
            // once it has gone below zero.
            angle = angle < 0 ? 360 : angle - 3;
        }
    }
}
