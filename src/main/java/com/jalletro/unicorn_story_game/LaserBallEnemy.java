/*
 * A ball that can fire a pair of lasers and picks a new random heading whenever it reaches the
 * edge of its area.
 */
package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

public class LaserBallEnemy extends BaseBall {

    float spawnTimer = 0f;
    float speedMultiplier = 0.75f;

    boolean shootsLasers;
    Texture laserTexture;
    int laserCount;
    boolean isLaserActive = false;
    int fireRate;
    Vector2 direction = new Vector2(0f, -1f);

    public LaserBallEnemy(float x, float y, float w, float h,
                          long maxLife, float speed, int scoreValue,
                          float damage, float yOffset, float dropSpeed,
                          float cooldown, Texture bodyTexture, boolean shoot,
                          int laserCount, int fireRate, Texture healthFill, Texture healthBg, Texture[] hitFrames,
                          Texture laserTexture
    ) {
        super(x, y, w, h, maxLife, speed, scoreValue, damage, yOffset, dropSpeed, cooldown, bodyTexture, healthFill, healthBg, hitFrames);
        this.shootsLasers = shoot;
        this.laserCount = laserCount;
        this.fireRate = fireRate;
        this.laserTexture = laserTexture;
    }

    private void randomizeDirection() {
        // The angle is uniform over a full turn. Sine gives x and cosine gives y, so angle 0
        // points straight up and the vector has unit length.
        double angle = GameScreen.random.nextDouble()*6.283185;
        direction.x = (float)Math.sin(angle);
        direction.y = (float)Math.cos(angle);
        Gdx.app.log("hfsdjfsdf","vector x "+direction.x+" vector y " +direction.y);
    }
    public Arrow[] fireLasers (){
        // Shots leave from 18 and 82 percent across the ball, yOffset below its bottom: a 10-wide
        // ball at x 0 fires at 1.8 and 8.2.
        Arrow   [] laser = new Arrow[]{
                new Arrow(bounds.x+(bounds.width*0.18f),bounds.y-yOffset,damage,yOffset,dropSpeed,laserTexture),
                new Arrow(bounds.x+(bounds.width*0.82f),bounds.y-yOffset,damage,yOffset,dropSpeed,laserTexture)
        };
        // Zeroing elapsed makes isReady wait a full cooldown before the next volley.
        elapsed = 0f;
        Gdx.app.log("sdkfjfsffsf", "enemy firing laser ");
        return laser;
    }

    @Override
    public void advance(float delta) {
        super.advance(delta);
        // The bottom check runs first, so a ball at y 0 that is also outside the x range of 0 to
        // 70 still gets movingUp false.
        if (bounds.y <= 0) {
            state = 1;
            randomizeDirection();
            movingUp = false;
        }
        else if (bounds.y >= 118 || bounds.x <= 0 || bounds.x >= 70) {
            state = 1;
            randomizeDirection();
            movingUp = true;
        }
    }
}
