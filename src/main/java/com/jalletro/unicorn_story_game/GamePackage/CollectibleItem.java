/*
 * A falling pickup drawn from a drawable resource that remembers the ball and lane it came from.
 * Coins and diamonds are scaled to 32dp and other drawables to 42dp, and the bounds match that
 * size. moveDown drops it 5dp per call, and reportLane asks the SoundPlayer for the coin or power
 * sound variant chosen by lane.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.Utils;

public class CollectibleItem {
    Bitmap bitmap;
    int x, y;
    int tier;
    int size = 10;

    private SoundPlayer listener;
    private int ballId, lane, resId;
    private Rect bounds;

    public CollectibleItem(Context context, int ballId, int resId, SoundPlayer listener, int x, int y, int lane) {
        // If decoding or scaling throws, the error is only logged, and fields set after that
        // point, such as bounds and listener, stay null.
        try{
            this.ballId = ballId;
            this.lane = lane;
            this.resId = resId;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (this.resId == R.drawable.coin || this.resId == R.drawable.gem_diamond)
                bitmap = Bitmap.createScaledBitmap(bitmap, Utils.dpToPx(32), Utils.dpToPx(32), false);
            else
                bitmap = Bitmap.createScaledBitmap(bitmap, Utils.dpToPx(42), Utils.dpToPx(42), false);
            this.x = x;
            this.y = y;
            size = Utils.dpToPx(20);
            if (this.resId == R.drawable.coin || this.resId == R.drawable.gem_diamond)
                bounds = new Rect(this.x, this.y, this.x + Utils.dpToPx(32), this.y + Utils.dpToPx(32));
            else
                bounds = new Rect(this.x, this.y, this.x + Utils.dpToPx(42), this.y + Utils.dpToPx(42));
            this.listener = listener;
        }catch (Exception e){
            Log.e("kjdfdssfss","this is error "+e.getMessage());
        }

    }

    public int getBallId() {
        return ballId;
    }

    public int getLane() {
        return lane;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void reportLane() {
        // Lanes 2 and 3 request the true variant; every other lane value requests false.
        if (lane == 2 || lane == 3) {
            listener.requestCoinOrPowerSound(true);
        } else {
            listener.requestCoinOrPowerSound(false);
        }
    }

    public void moveDown() {
        y += Utils.dpToPx(5);
        // Bounds keep the drawn size: 32dp for coins and diamonds, 42dp for the rest.
        int side = Utils.dpToPx(resId == R.drawable.coin || resId == R.drawable.gem_diamond ? 32 : 42);
        // A new Rect is made on each move, so a Rect taken earlier from getBounds keeps the old
        // position; ten calls move the item 50dp.
        bounds = new Rect(x, y, x + side, y + side);
    }
}
