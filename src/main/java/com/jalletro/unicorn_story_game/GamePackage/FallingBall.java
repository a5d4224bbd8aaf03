/*
 * Models one falling ball: its position, speed, sideways drift, lives and sound requests. The
 * constructor places it at random above the screen and derives its lives from the static
 * NewGameActivity.level. update() moves and bounces the ball each tick and refreshes bounds. When
 * onTapped() finds no lives left, it calls onFallen(), which records a hit rectangle, may request
 * the bubble sound from the shared SoundPlayer and ends in respawn().
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.GameConstants;
import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import java.util.Random;

public class FallingBall {
    Bitmap ballBitmap;
    public int lives;
    public long initialLives;
    UserPreferences settings;
    Random random;
    int xPos;
    int yPos;
    int row;
    int minSpeed = 1;
    int speedRange = 6;
    int speed = 10;
    int bottomLimit = 0;
    int topLimit = 0;
    int leftLimit;
    int upperLimit;
    int pauseTicks = 0;
    boolean landed;
    boolean active;
    private int index;
    private int range;
    private Rect bounds;
    int hitCount = 0;
    private Rect hitRect;
    private boolean movingRight = false;
    private int horizontalStep = 10;
    private int hitPadX;
    private int hitPadY;
    private int slot;
    private boolean questionBall = false;
    Bitmap questionBitmap;
    private SoundPlayer soundPlayer;

    // Constructor to initialize the ball properties
    public FallingBall(Context context, int index, SoundPlayer soundPlayer, int slot, int row, boolean questionBall) {
        // Any failure in this block is only logged; fields after the failing step keep their
        // defaults, so for example ballBitmap stays null, which update() and onTapped() check.
        try {
            questionBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.question_mark);
            questionBitmap = Bitmap.createScaledBitmap(questionBitmap, Utils.dpToPx(32), Utils.dpToPx(32), false);
            this.questionBall = questionBall;
            this.slot = slot;
            this.row = row;
            this.settings =  new UserPreferences(context);
            this.index = index;
            this.hitPadX = 8;
            this.hitPadY = 20;
            random = new Random();
            // xPos lands in [16 dp, width + 16 dp); a stored width of 0 or less makes nextInt
            // throw, which lands in the catch.
            range = this.settings.getDeviceWidth(); // Width of the screen or game area
            xPos = random.nextInt(range);
            xPos = xPos + Utils.dpToPx(16);
            // Base lives are the level minus the current gun level, so level 10 with gun level 4
            // gives 6.
            lives = NewGameActivity.level;
            this.settings =  new UserPreferences(context);
            lives = lives- this.settings.getCurrentGunOpenLevel();

            Log.e("kjdhfksssdf","ball life "+ lives + " currentgunOpenlevel "+settings.getCurrentGunOpenLevel());
            // A question ball gets 1 life; a base of 2 or less becomes 2; up to level 200 the base
            // becomes base*4/3 in integer math, so 6 becomes 8; above level 200 it doubles, so
            // level 300 with gun level 50 gives 500.
            if(questionBall){
                lives =1;
            }else if(lives<=2){
                lives = 2;
            }else if(NewGameActivity.level<=200){
                lives = (lives*4)/3;
            }else {
                lives = lives*2;
            }
            // Above level 100 only minSpeed changes, so speed ranges 2..7 instead of 1..6.
            if(NewGameActivity.level>100){
                speedRange = 6;
                minSpeed = 2;
            }
            initialLives = lives;
            Log.e("kjdfksdfdsdf","ball life "+ lives);
            // The sideways step is 0, 1 or 2 dp per tick; with 0 the ball falls straight down.
            horizontalStep = Utils.dpToPx(random.nextInt(3));
            // An even starting x drifts right and an odd one drifts left.
            if (xPos % 2 == 0){
                movingRight = true;
            }else {
                movingRight = false;
            }
            yPos = -Utils.dpToPx(100); // Start above the screen
            speed = minSpeed + random.nextInt(speedRange); // Random initial speed
            landed = false; // Initially not landed
            active = false; // Initially inactive
            ballBitmap =  BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.ball_over_lay);
            ballBitmap = Bitmap.createScaledBitmap(ballBitmap, Utils.dpToPx(36), Utils.dpToPx(36), false);
            bounds = new Rect(xPos, yPos, xPos + Utils.dpToPx(32), yPos + Utils.dpToPx(32));
            bottomLimit = bounds.bottom+Utils.dpToPx(5);
            topLimit = bounds.top-Utils.dpToPx(5);
            pauseTicks = 10;
            leftLimit = 0;
            upperLimit = 0;
            this.soundPlayer = soundPlayer;
        }catch (Exception ex){
            Log.e("kjdfdssfss","this is error "+ex.getMessage());
        }
    }


    public Rect getHitRect() {
        return hitRect;
    }
    public int getSlot() {
        return slot;
    }

    public int getRow() {
        return row;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Places the ball 100 pixels (not dp) above the top at a random x in [0, width), with a new
     * speed and bounds the size of the bitmap, and marks it landed.
     */
    public void respawn() {
        random = new Random();
        xPos = random.nextInt(range);
        yPos = -100; // Respawn above the screen
        landed = true;
        random = new Random();
        speed = minSpeed+random.nextInt(speedRange); // Random new speed
        bounds = new Rect(xPos, yPos, xPos + ballBitmap.getWidth(), yPos + ballBitmap.getHeight());
    }

    public void update() {
        if(ballBitmap!=null){
            // GameConstants.extraFallSpeed adds extra pixels per tick on top of the ball's own speed.
            yPos = yPos + Utils.dpToPx(speed)+ GameConstants.extraFallSpeed;
            // The sideways step is applied before the edge checks, so a ball can cross an edge by
            // up to one step before it turns on the next tick.
            if(movingRight){
                xPos = xPos+horizontalStep;
            }else {
                xPos = xPos-horizontalStep;
            }
            if(xPos<=0){
                movingRight = true;
            }
            if(xPos>=GameView.viewWidth-ballBitmap.getWidth()){
                movingRight = false;
            }
            // bounds is changed in place, so a Rect taken from getBounds() follows the ball until
            // respawn() replaces it with a new one.
            bounds.left = xPos;
            bounds.top = yPos;
            bounds.right = xPos + Utils.dpToPx(36);
            bounds.bottom = yPos + Utils.dpToPx(36);
            Log.e("ksdjfsdfs","inside update back is not null "+yPos);
        }else {
            Log.e("ksdjfsdfs","inside update back is null "+yPos);
        }
    }

    public void onFallen(boolean IsLevelBall) {

        // hitRect starts as a copy of bounds and then gets all four sides reset, so bounds itself
        // stays untouched.
        hitRect = new Rect(bounds);
        // With hitPadY at 20, the box runs from yPos minus the bitmap height plus 20 dp down to
        // yPos plus 45 dp.
        hitRect.top = yPos- ballBitmap.getHeight()+ Utils.dpToPx(hitPadY);
        hitRect.bottom = yPos+ Utils.dpToPx(hitPadY)+ Utils.dpToPx(25);
        hitRect.left = xPos- Utils.dpToPx(hitPadX);
        hitRect.right = xPos+ ballBitmap.getWidth()- Utils.dpToPx(hitPadX)+ Utils.dpToPx(25);


        pauseTicks = 0;
        leftLimit = xPos - ballBitmap.getWidth();
        upperLimit = yPos - ballBitmap.getHeight() * 2;
        // respawn() below overwrites this x and y.
        yPos = -Utils.dpToPx(100);
        landed = true;
        xPos = random.nextInt(range);
        if(this.settings.getSoundOffOn()==GameConstants.STATE_ON){
            if(IsLevelBall){
                soundPlayer.requestBubbleSound();
            }
        }
        respawn();
    }

    /**
     * Acts only for a level ball with a loaded bitmap, and only reads lives: at 0 or below the
     * ball drops and respawns, otherwise the arrow sound is requested.
     */
    public void onTapped(boolean IsLevelBall, int points) {
        if(ballBitmap!=null){
            if(IsLevelBall){
                if(lives<=0){
                    onFallen(true);
                }else {
                    soundPlayer.requestArrowSound();
                }
            }
        }
    }
}
