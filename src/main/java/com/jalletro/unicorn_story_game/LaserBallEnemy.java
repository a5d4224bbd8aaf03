package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.math.Vector2;

/**
 * A ball that moves in a random direction and can fire paired lasers.
 */
public class LaserBallEnemy extends BaseBall {

    float spawnTimer = 0f;
    float speedMultiplier = 0.75f;

    boolean shootsLasers;
    c.b.a.e.n laserTexture;
    int laserCount;
    boolean isLaserActive = false;
    int fireRate;
    Vector2 direction = new Vector2(0f, -1f);

    public LaserBallEnemy(float x, float y, float w, float h,
                          long maxLife, float speed, int scoreValue,
                          float damage, float yOffset, float dropSpeed,
                          float cooldown, c.b.a.e.n bodyTexture, boolean shoot,
                          int laserCount, int fireRate, c.b.a.e.n healthFill, c.b.a.e.n healthBg, c.b.a.e.n[] hitFrames,
                          c.b.a.e.n laserTexture
    ) {
        super(x, y, w, h, maxLife, speed, scoreValue, damage, yOffset, dropSpeed, cooldown, bodyTexture, healthFill, healthBg, hitFrames);
        this.shootsLasers = shoot;
        this.laserCount = laserCount;
        this.fireRate = fireRate;
        this.laserTexture = laserTexture;
    }

    private void randomizeDirection() {
        // A uniform angle in 0 to 2π gives a unit vector. Sin goes to x and cos to y.
        double angle = GameScreen.random.nextDouble()*6.283185;
        direction.d = (float)Math.sin(angle);
        direction.e = (float)Math.cos(angle);
        c.b.a.g_2.a.a("hfsdjfsdf","vector x "+direction.d+" vector y " +direction.e);
    }
    /**
     * Fires two lasers at 18% and 82% of the width and resets elapsed, so isReady waits for the
     * next cooldown.
     */
    public Arrow[] fireLasers (){
        Arrow   [] laser = new Arrow[]{
                new Arrow(bounds.c+(bounds.e*0.18f),bounds.d-yOffset,damage,yOffset,dropSpeed,laserTexture),
                new Arrow(bounds.c+(bounds.e*0.82f),bounds.d-yOffset,damage,yOffset,dropSpeed,laserTexture)
        };
        elapsed = 0f;
        c.b.a.g_2.a.a("sdkfjfsffsf", "enemy firing laser ");
        return laser;
    }

    @Override
    public void advance(float delta) {
        super.advance(delta);
        // At the bottom edge it turns away; at the top or side edges, x outside 0 to 70 or y at
        // least 118, it also picks a new direction.
        if (bounds.d <= 0) {
            state = 1;
            randomizeDirection();
            movingUp = false;
        }
        else if (bounds.d >= 118 || bounds.c <= 0 || bounds.c >= 70) {
            state = 1;
            randomizeDirection();
            movingUp = true;
        }
    }
}
