package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;

/**
 * The player's unicorn and gun. Its shields are its lives (takeHit spends one per hit), and it
 * fires arrows upward at arrowSpeed every cooldown.
 */
class Player extends BaseEnemy {

    float power;
    int shotsPerFire;
    boolean facingLeft;

    Player(World game, float x, float y, float w, float h, float maxLife, int lives, float moveSpeed, float ySpeed,
           float arrowSpeed, float fireInterval, int gunPower, int arrowPower, int shotsPerFire,
           Texture gunTexture, Texture arrowTexture, Texture[] frames) {
        super(game, x, y, w, h, maxLife, lives, moveSpeed, ySpeed, arrowSpeed, fireInterval, gunPower, arrowPower,
                gunTexture, arrowTexture, frames);
        // Shot power starts as gun plus arrow strength, the same sum PowerBulletResetTask restores
        // when a power-up ends.
        this.power = gunPower + arrowPower;
        this.shotsPerFire = shotsPerFire;
    }

    float shotPower() {
        return power;
    }

    /**
     * One arrow per shot spread over the gun's width, and one more from each side laser while they
     * are shown. Resets elapsed, so isReady waits for the next cooldown.
     */
    RegionBlock[] shoot(float delta) {
        // Two extra slots at the end hold the side laser shots; without side lasers the array is
        // exactly shotsPerFire long.
        RegionBlock[] shots = new RegionBlock[hasSideLasers ? shotsPerFire + 2 : shotsPerFire];
        for (int i = 0; i < shotsPerFire; i++) {
            // Arrow i starts at (i + 1) / (shotsPerFire + 1) of the width: 3 shots on width 120
            // start at x + 30, 60 and 90, on the top edge.
            shots[i] = new Arrow(bounds.x + bounds.width * (i + 1) / (shotsPerFire + 1), bounds.y + bounds.height, power, 4, arrowSpeed, laserTexture);
        }
        if (hasSideLasers) {
            shots[shotsPerFire] = new Arrow(leftBounds.x, leftBounds.y + leftBounds.height, power, 4, arrowSpeed, laserTexture);
            shots[shotsPerFire + 1] = new Arrow(rightBounds.x, rightBounds.y + rightBounds.height, power, 4, arrowSpeed, laserTexture);
        }
        elapsed = 0f;
        return shots;
    }
}
