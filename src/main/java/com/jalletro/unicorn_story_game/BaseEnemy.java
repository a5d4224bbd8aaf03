package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.math.Rectangle;

/**
 * Common state for a shooter enemy: body, animation frames, shield hits and optional side lasers.
 */
abstract class BaseEnemy {

    World game;
    float elapsed = 0f;
    Rectangle bounds;
    Rectangle leftBounds, rightBounds;
    float moveSpeed;
    float ySpeed;
    float offset;
    float cooldown;
    float speedFactor = 0.5F;
    int sideWidth = 4;
    int sideHeight = 5;
    float fireCooldown;
    float interval;
    float startY = 0;
    c.b.a.e.n[] frames;
    int frameCounter = 0;
    float angle = 360f;
    float laserHeight, laserWidth;
    c.b.a.e.n bodyTexture;
    c.b.a.e.n laserTexture;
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
            float offset,
            float cooldown,
            float fireCooldown,
            float interval,
            c.b.a.e.n bodyTexture,
            c.b.a.e.n laserTexture,
            c.b.a.e.n[] frames
    ) {

        this.game = game;
        this.maxLife = maxLife;
        this.shieldCount = shield;
        this.fireCooldown = fireCooldown;
        this.interval = interval;
        // The size comes from the texture scaled by 1/12, not from w and h; w only centres x.
        bounds = new Rectangle(x - w / 2f, y, bodyTexture.l() / 12, bodyTexture.i() / 12);
        startY = y;
        shieldStrength = World.defaultShieldStrength;
        hitTimer = 0f;
        this.frames = frames;
        this.moveSpeed = moveSpeed;
        this.ySpeed = ySpeed;
        this.offset = offset;
        this.cooldown = cooldown;
        this.bodyTexture = bodyTexture;
        this.laserTexture = laserTexture;
        leftBounds = new Rectangle();
        rightBounds = new Rectangle();

        c.b.a.g_2.a.a("sdhjfkjksf", "laserMovementSpeed speed " + offset);
    }

    public void addElapsed(float delta) {
        elapsed += delta;
    }

    /**
     * Returns true only when the hit should count. While the shield is up, hits are absorbed;
     * otherwise one shieldCount is spent to raise the shield.
     */
    public boolean takeHit() {
        c.b.a.g_2.a.a("kjdfhsdfsf", "line 86 this is hit and check isShieldActive " + isShieldActive + " shieldStrength " + shieldStrength + " shield " + this.shieldCount);
        if (isShieldActive) {
            return false;
        }
        if (this.shieldCount > 0) {
            shieldCount--;
            game.enableShield();
            isShieldActive = true;
            return false;
        } else {
            c.b.a.g_2.a.a("kjdfhsdfsf", "108 this is hit and check isShieldActive " + isShieldActive + " shieldStrength " + shieldStrength + " shield " + this.shieldCount);
            return true;
        }
    }

    public boolean isReady() {
        // Ready once elapsed time reaches the cooldown, for example elapsed 1.2 with cooldown 1.0.
        return (elapsed - cooldown) >= 0f;
    }

    public boolean overlaps(Rectangle r) {
        // The hit box is narrowed by 6 units. Its height is bounds.d minus 7, a value taken from y
        // rather than from the height.
        return new Rectangle(
                bounds.c + 6f,
                bounds.d,
                bounds.e - 6f,
                bounds.d - 7f
        ).a(r);


    }

    public void moveBy(float dx, float dy) {
        // Only horizontal movement is applied; dy is ignored.
        bounds.b(bounds.c + dx, bounds.d);
    }

    public void draw(com.badlogic.gdx.graphics.g2d.c_2 spriteBatch, c.b.a.e.n shield, com.badlogic.gdx.graphics.g2d.l laser, c.b.a.e.n sideLaser, boolean sideLasers, boolean isShieldActive) {

        // The shield flag is refreshed on each draw, so takeHit sees the state from the last frame
        // drawn.
        this.isShieldActive = isShieldActive;
        // Holds frame 0 for 42 draw calls, shows frame 1 once, then resets the counter path.
        if (frameState < 1) {
            if (frameCounter % 42 == 41) {
                frameState++;
            }
            frameCounter++;
        } else {
            frameState = 0;
        }

        spriteBatch.a(frames[frameState], bounds.c + (3 * bounds.e / 4) + -2f, bounds.d - 4, frames[frameState].l() / 34, frames[frameState].i() / 34);
        spriteBatch.a(bodyTexture, bounds.c, bounds.d, bounds.e, bounds.f);
        // for side laser on both side

        hasSideLasers = sideLasers;
        if (hasSideLasers) {
            leftBounds.c = bounds.c - 3f;
            leftBounds.d = bounds.d + 1f;
            leftBounds.e = sideWidth;
            leftBounds.f = sideHeight;
            spriteBatch.a(sideLaser, leftBounds.c, leftBounds.d, leftBounds.e, leftBounds.f);
            rightBounds.c = (bounds.c + bounds.e) - sideWidth + 3f;
            rightBounds.d = bounds.d + 1;
            rightBounds.e = sideWidth;
            rightBounds.f = sideHeight;
            spriteBatch.a(sideLaser, rightBounds.c, rightBounds.d, rightBounds.e, rightBounds.f);
        }

        /** draw drop shadow*/
        float padding = hasSideLasers ? 4 : 2;
        float shadowHeight = 8;
        // The shadow stays at the spawn height, two units below startY, regardless of the current
        // y.
        float shadowY = (startY - 1) - 1;
        spriteBatch.a(shield, (bounds.c - padding), shadowY, bounds.e + 2 * padding, shadowHeight);

        if (isShieldActive) {
            // The shield sprite is half the longer side in the other axis; for a 10x6 body it is
            // 10 wide and 5 high.
            if (bounds.e > bounds.f) {
                laserWidth = bounds.e;
                laserHeight = bounds.e;
                laserHeight = laserHeight / 2f;
                laserWidth = laserWidth;
            } else {
                laserWidth = bounds.f;
                laserHeight = bounds.f;
                laserHeight = laserHeight;
                laserWidth = laserWidth / 2f;
            }

            float laserY = bounds.d;
            float laserX = bounds.c + bounds.e / 2f - laserWidth / 2f;
            spriteBatch.a(laser.e(), laserX, laserY, laserWidth / 2f, laserHeight / 2f, laserWidth, laserHeight, 1f, 1f, angle - 90, laser.c(), laser.d(), laser.b(), laser.a(), false, false);
            spriteBatch.a(laser.e(), laserX, laserY, laserWidth / 2f, laserHeight / 2f, laserWidth, laserHeight, 1f, 1f, 360 - angle, laser.c(), laser.d(), laser.b(), laser.a(), false, false);
            spriteBatch.a(laser.e(), laserX, laserY, laserWidth / 2f, laserHeight / 2f, laserWidth, laserHeight, 1f, 1f, angle, laser.c(), laser.d(), laser.b(), laser.a(), false, false);

            // The spin goes down 3 degrees per draw and wraps back to 360 once it drops below 0.
            angle = angle < 0 ? 360 : angle - 3;
        }
    }
}
