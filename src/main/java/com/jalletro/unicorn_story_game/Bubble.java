package com.jalletro.unicorn_story_game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A candy bubble, or the bonus bubble that drops a power-up of bonusType. World bounces it over the
 * field; it keeps the candy index it was drawn with.
 */
class Bubble extends BaseBall {

    int bonusType;
    int bonusValue;
    int candyType;
    boolean movingRight;
    boolean movingDown;
    float speedBoost;
    float riseSpeed;
    float verticalBoost;

    /**
     * movingRight and movingDown start false, and the three speeds start at 0, until they are set.
     */
    Bubble(float x, float y, float w, float h, long maxLife, float speed, int scoreValue, float damage, float yOffset,
           float dropSpeed, float cooldown, Texture bodyTexture, boolean isBonus, int bonusType, int bonusValue,
           Texture lifeBarFill, Texture lifeBarBg, Texture[] hitFrames, int candyType) {
        super(x, y, w, h, maxLife, speed, scoreValue, damage, yOffset, dropSpeed, cooldown, bodyTexture, lifeBarFill, lifeBarBg, hitFrames);
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        this.candyType = candyType;
    }

    /**
     * The overlay goes on top of what BaseBall draws and is stretched over the same bounds.
     */
    void draw(SpriteBatch batch, Texture overlay) {
        super.draw(batch);
        batch.draw(overlay, bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
