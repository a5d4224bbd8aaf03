/*
 * A falling player avatar for the dual game, identified by name (compared ignoring case in
 * equals), title, tag and image key. The short constructor stores only those strings, so update
 * does nothing until the full constructor or init sets bounds. init also loads the 36dp overlay
 * and uses the device width as the start range. Each update drops the sprite and drifts it between
 * 0 and NewDualGameView.screenWidth, and opponent damage lowers health until die records a hit box
 * and respawns it above the screen.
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

public class UserSprite {
    public int capacity;
    int x, y;
    private int padding;
    private int verticalPadding;
    private int maxWidth;
    String title, name, tag;
    /**
     * Fall speed per update is baseSpeed + nextInt(spread), which is 1 to 6 dp with these
     * defaults.
     */
    int spread = 6;
    int baseSpeed = 1;
    String imageKey;

    public UserSprite(String name, String title, String tag, String image) {
        this.name = name;
        this.title = title;
        this.tag = tag;
        this.imageKey = image;
    }

    Bitmap overlay, icon;
    private SoundPlayer listener;
    Random random;
    private int range;
    private int drift;
    int verticalSpeed;
    int phase = 0, ticks = 0;

    Rect bounds;
    private Rect hitBox;

    boolean respawning, hidden;
    int lastLeft, lastTop, lowerBound, upperBound;
    /**
     * settings is static, so each init call replaces it for every UserSprite. die reads it, so
     * init must have run on some instance before any sprite dies.
     */
    private static UserPreferences settings;
    Paint paint,borderPaint;
    int frames = 0;

    private boolean movingRight = false;
    private boolean active = false;
    /**
     * health has no initializer, so it is 0 until assigned; at 0, the first opponent hit in damage
     * leads straight to die.
     */
    int health;
    String text;

    public void start(String text, Paint paint ) {
        this.text = text;
        this.paint = paint;
        active = true;
        frames = 0;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public Rect getHitBox() {
        return hitBox;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getName() {
        return name;
    }

    /**
     * The argument is cast without a type check, so passing null or a non-UserSprite throws
     * instead of returning false.
     */
    @Override
    public boolean equals(Object obj) {
        UserSprite item = (UserSprite) obj;
        if (item.name.equalsIgnoreCase(name)) {
            return true;
        } else
            return false;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getTag(){
        return tag;
    }
    public String getTitle(){return title;}
    /**
     * Unlike init, this constructor uses a fixed range of 500, so x starts at 0 to 499, with a
     * drift of 0 to 3 dp and a 35dp square. The given overlay is kept unscaled and settings is not
     * assigned.
     */
    public UserSprite(String name, String title, String tag, String imageKey, Bitmap user, Bitmap overlay, SoundPlayer listener,Paint paint) {
        this.listener = listener;
        this.borderPaint=paint;
        this.name = name;
        this.title = title;
        this.tag = tag;
        this.imageKey = imageKey;
        score = 0;
        if (user != null)
            this.icon = user;
        ticks = 0;
        capacity = 30;
        padding = 8;
        verticalPadding = 20;
        random = new Random();
        range = 500;
        x = random.nextInt(range);
        drift = Utils.dpToPx(random.nextInt(4));
        if (x % 2 == 0) {
            movingRight = true;
        } else {
            movingRight = false;
        }
        y = -Utils.dpToPx(100);
        verticalSpeed = baseSpeed + random.nextInt(spread);
        respawning = false;
        hidden = false;
        this.overlay = overlay;
        bounds = new Rect(x, y, x + Utils.dpToPx(35), y + Utils.dpToPx(35));
        lowerBound = bounds.bottom + Utils.dpToPx(5);
        upperBound = bounds.top - Utils.dpToPx(5);
        Log.e("sdfhkjdds", "during adding user rect is " + bounds);
        phase = 10;
        lastLeft = 0;
        lastTop = 0;

    }
    public boolean isActive(){
        return  active;
    }
    int score = 0;

    public Rect getBounds() {
        return bounds;
    }

    /**
     * Picks a new column and speed, places the sprite at y = -100 pixels (not dp) and sizes bounds
     * to the overlay until the next update resets them to 40dp.
     */
    public void respawn() {
        random = new Random();
        x = random.nextInt(range);
        y = -100;
        respawning = true;
        random = new Random();
        verticalSpeed = baseSpeed + random.nextInt(spread);
        bounds = new Rect(x, y, x + overlay.getWidth(), y + overlay.getHeight());
    }

    public void update() {
        if (bounds != null) {
            ticks++;
            // The shared GameConstants.extraFallSpeed adds to every sprite's fall speed at once.
            y += Utils.dpToPx(verticalSpeed)+GameConstants.extraFallSpeed;
            Log.e("dnfskfsf","usery "+y+" vertical speed is "+verticalSpeed+" Horizontal speed "+drift);
            if (movingRight) {
                x += drift;
            } else {
                x -= drift;
            }
            if (x <= 0) {
                movingRight = true;
            }
            if (x >= (NewDualGameView.screenWidth - overlay.getWidth())) {
                movingRight = false;
            }
            bounds.left = x;
            bounds.top = y;
            bounds.right = bounds.left + Utils.dpToPx(40);
            bounds.bottom = y + Utils.dpToPx(40);
        }
    }
    public Bitmap getOverlay() {
        return overlay;
    }

    /**
     * Only the player's own icon (isMe) is scaled to 35dp; other icons keep their size. An
     * exception is only logged, and fields after the failing step keep their earlier values.
     */
    public void init(Context context, Bitmap user,boolean isOnline,boolean isMe) {
        try{
            settings = new UserPreferences(context);
            icon = user;
            if(isMe){
                if(icon!=null)
                    icon = Bitmap.createScaledBitmap(icon, Utils.dpToPx(35), Utils.dpToPx(35), false);
            }
            padding = 8;
            verticalPadding = 20;
            random = new Random();
            range = settings.getDeviceWidth();
            x = random.nextInt(range);
            drift = Utils.dpToPx(random.nextInt(5));
            if (x % 2 == 0) {
                movingRight = true;
            } else {
                movingRight = false;
            }
            y = -Utils.dpToPx(100);
            verticalSpeed = baseSpeed + random.nextInt(spread);
            respawning = false;
            hidden = false;
            overlay = BitmapFactory.decodeResource(context.getResources(), R.drawable.user_over_lay);
            overlay = Bitmap.createScaledBitmap(overlay, Utils.dpToPx(36), Utils.dpToPx(36), false);
            bounds = new Rect(x, y, x + Utils.dpToPx(32), y + Utils.dpToPx(32));
            Log.e("sdfhkjdds", "during adding user rect is " + bounds);
            phase = 10;
            lastLeft = 0;
            lastTop = 0;
        }catch (Exception e){
            Log.e("sfsdfsfds","this is error "+e.getMessage());
        }

    }

    /**
     * Only hits flagged fromOpponent count. For example, health 3 with damage 1 becomes 2 and
     * plays the arrow sound; at 0 or below, die runs. Nothing happens when overlay is null.
     */
    public void damage(boolean fromOpponent, int damage) {
        if (overlay != null) {
            if (fromOpponent) {
                health = health - damage;
                if (health <= 0) {
                    die(true);
                } else {
                    listener.requestArrowSound();
                }
            }
        }
    }

    private void die(boolean fromOpponent) {
        // With the 36dp overlay, the hit box spans about x - 8dp to x + 53dp and y - 16dp to y +
        // 45dp around the position before the respawn.
        hitBox = new Rect(bounds);
        hitBox.top = y - overlay.getHeight() + Utils.dpToPx(verticalPadding);
        hitBox.bottom = y + Utils.dpToPx(verticalPadding) + Utils.dpToPx(25);
        hitBox.left = x - Utils.dpToPx(padding);
        hitBox.right = x + overlay.getWidth() - Utils.dpToPx(padding) + Utils.dpToPx(25);
        phase = 0;
        lastLeft = x - overlay.getWidth();
        lastTop = y - (overlay.getHeight() * 2);
        y = -Utils.dpToPx(100);
        respawning = true;
        x = random.nextInt(range);
        // The bubble sound plays only when sound is on in settings; calls from damage always pass
        // true.
        if(settings.getSoundOffOn()== GameConstants.STATE_ON&&fromOpponent){
            listener.requestBubbleSound();
        }
        // respawn runs last and replaces the x and y set above, so the sprite ends at y = -100
        // pixels.
        respawn();
    }
}
