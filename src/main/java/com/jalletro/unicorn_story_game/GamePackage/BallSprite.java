/*
 * Models one falling ball target. The constructor sets its hit points from the level and the
 * player's gun level, then picks a random start column, sideways drift and fall step. update moves
 * it each frame and bounces it off GameView.viewWidth. damage lowers life only for hits flagged
 * fromOpponent; at zero, blast records an explosion box, requests the bubble sound on the UI
 * thread and respawns the ball above the screen.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import java.util.Random;

public class BallSprite {
    Bitmap bitmap;
    String label;
    Paint paint;
    public long life,initialLife;
    private int index;
    private Context context;
    private int maxRandom;
    int x, y, maxSpread = 8, minSpread = 2, spawnOffset = 10;
    private int drift = 10;
    int lowerBound = 0, upperBound = 0;
    private int hitPadding;
    private int verticalPadding;
    int phase = 0, pops = 0, ticks = 0;
    UserPreferences settings;
    private Rect blastBounds;
    private Rect bounds;
    boolean exploded;
    boolean falling;
    private boolean movingRight = false;
    SoundPlayer listener;
    private boolean active = false;
    int minX, minY;
    int hits = 0;
    Random random;
    private boolean playSound=false;
    public BallSprite(Context context, int index, SoundPlayer listener,boolean isEndless) {
        this.context = context;
        playSound=isEndless;
        hits = 0;
        ticks = 0;
        settings = new UserPreferences(context);
        maxRandom = settings.getDeviceWidth();
        this.index = index;
        hitPadding = 8;
        verticalPadding = 20;
        random = new Random();
        x = random.nextInt(maxRandom);
        if(life<=0)
            life=100;
        // For a level game, life = level - gun open level, floored at 2, then scaled by 4/3 up to
        // level 200 and doubled beyond. Examples: level 30 with gun level 6 gives 24, then 32;
        // level 250 with gun level 10 gives 240, then 480; level 3 with gun level 2 gives 1, then
        // 2. Endless mode always uses 1.
        life= NewGameActivity.level;
        settings=new UserPreferences(context);
        Log.e("jhdfsjksfsdf","is endless "+isEndless);
        if(isEndless){
            life=1;
        }else{
            life = life-settings.getCurrentGunOpenLevel();
            Log.e("kjdhfksssdf","ball life "+life+" currentgunOpenlevel "+settings.getCurrentGunOpenLevel());
            if(life <= 2){
                life = 2;
            }else if(NewGameActivity.level<=200){
                life = (life*4)/3;
            }else{
                life = life*2;
            }
        }
        // Above level 100, maxSpread drops from 8 to 6, so spawnOffset spans 2 to 7 dp instead of
        // 2 to 9.
        if(NewGameActivity.level>100){
            maxSpread = 6;
        }
        if(NewGameActivity.level>300){
            minSpread = 2;
        }
        if(NewGameActivity.level>700){
            maxSpread = 6;
        }
        Log.e("kjdfksdfdsdf","ball life "+life);
        initialLife=life;
        active = false;
        // Drift is 0 to 4 dp per update; at 0 the ball falls straight down.
        drift = Utils.dpToPx(random.nextInt(5));
        if (x % 2 == 0) {
            movingRight = true;
        } else {
            movingRight = false;
        }
        y = -Utils.dpToPx(100);
        spawnOffset = minSpread + random.nextInt(maxSpread);
        falling = false;
        exploded = false;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ball_over_lay);
        bitmap = Bitmap.createScaledBitmap(bitmap, Utils.dpToPx(42), Utils.dpToPx(42), false);
        // Hit bounds start as a 32dp square although the bitmap is 42dp; update resizes them to
        // 36dp and respawn resizes them to the bitmap.
        bounds = new Rect(x, y, x + Utils.dpToPx(32), y + Utils.dpToPx(32));
        lowerBound = bounds.bottom + Utils.dpToPx(5);
        upperBound = bounds.top - Utils.dpToPx(5);
        phase = 10;
        minX = 0;
        minY = 0;
        this.listener = listener;
    }

    public Rect getBlastBounds() {
        return blastBounds;
    }

    public Rect getBounds() {
        return bounds;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Picks a new random column and fall step and sets y to -100 pixels (not dp), with falling
     * set.
     */
    public void respawn() {
        random = new Random();
        x = random.nextInt(maxRandom);
        y = -100;
        falling = true;
        random = new Random();
        spawnOffset = minSpread + random.nextInt(maxSpread);
        bounds = new Rect(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
    }

    public void update() {
        if (bitmap != null) {
            ticks++;
            // Each update falls spawnOffset dp plus GameConstants.extraFallSpeed, which is added
            // without dp conversion.
            y += Utils.dpToPx(spawnOffset)+GameConstants.extraFallSpeed;
            if (movingRight) {
                x += drift;
            } else {
                x -= drift;
            }
            if (x <= 0) {
                movingRight = true;
            }
            // Bounces against GameView.viewWidth; UserSprite uses NewDualGameView instead.
            if (x >= (GameView.viewWidth - bitmap.getWidth())) {
                movingRight = false;
            }
            bounds.left = x;
            bounds.top = y;
            bounds.right = bounds.left + Utils.dpToPx(36);
            bounds.bottom = y + Utils.dpToPx(36);
            Log.e("ksdjfsdfs","inside update back is not null "+y);
        }else{
            Log.e("ksdjfsdfs","inside update back is null "+y);
        }
    }


    public void start(String text, Paint paint) {
        this.label = text;
        this.paint = paint;
        active = true;
        hits = 0;
        ticks = 0;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The explosion box is built from the position before the ball moves: with the 42dp bitmap it
     * spans about x - 8dp to x + 59dp and y - 22dp to y + 45dp.
     */
    public void blast(boolean isPlaySound) {
        blastBounds = new Rect(bounds);
        blastBounds.top = y - bitmap.getHeight() + Utils.dpToPx(verticalPadding);
        blastBounds.bottom = y + Utils.dpToPx(verticalPadding) + Utils.dpToPx(25);
        blastBounds.left = x - Utils.dpToPx(hitPadding);
        blastBounds.right = x + bitmap.getWidth() - Utils.dpToPx(hitPadding) + Utils.dpToPx(25);
        phase = 0;
        minX = x - bitmap.getWidth();
        minY = y - (bitmap.getHeight() * 2);
        y = -Utils.dpToPx(100);
        falling = true;
        x = random.nextInt(maxRandom);
        Log.e("kjdhfsffsff","on bubble blast isPlaySound "+isPlaySound);
        // The sound goes through runOnUiThread, so context must be a NewGameActivity here or the
        // cast throws ClassCastException.
        if(settings.getSoundOffOn()== GameConstants.STATE_ON && isPlaySound){
            Log.e("kjdhfsffsff","inside if on bubble blast isPlaySound "+isPlaySound);
            ((NewGameActivity)context).runOnUiThread(new BallBlastTask(this));
        }
        respawn();
    }

    /**
     * Only hits flagged fromOpponent count. For example, life 32 with damage 10 drops to 22 and
     * plays the arrow sound, and the fourth such hit reaches -8 and blasts.
     */
    public void damage(boolean fromOpponent, int damage) {
        if (bitmap != null) {
            if (fromOpponent) {
                Log.e("sdfhdsfsdfdsf","ball life "+life+" lifekill "+damage);
                life = life - damage;
                if (life <= 0) {
                    blast(true);
                } else {
                    listener.requestArrowSound();
                }
            }

        }
    }
}
