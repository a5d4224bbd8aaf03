/*
 * Holds a dart image loaded from assets as image/<selected dart>.png and scaled to 8 by 22 dp,
 * together with its position, frame, cell size and visibility. reset moves it to 0,0, gives it
 * empty bounds and hides it.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.jalletro.unicorn_story_game.UserPreferences;
import com.jalletro.unicorn_story_game.Utils;

import java.io.IOException;
import java.io.InputStream;

public class AssetImageSprite {
    Bitmap bitmap;
    int x, y, padding;
    int cellWidth = 10, cellHeight = 20;
    int frame = 0;
    Rect bounds;
    boolean visible = false;

    public AssetImageSprite(Context context) {
        UserPreferences settings = new UserPreferences(context);
        AssetManager assets = context.getAssets();
        try {
            InputStream ims = assets.open("image/" + settings.getCurrentSelectedDart() + ".png");
            bitmap = BitmapFactory.decodeStream(ims);
            bitmap = Bitmap.createScaledBitmap(bitmap, Utils.dpToPx(8), Utils.dpToPx(22), false);
            padding = Utils.dpToPx(12);
            bounds = new Rect();
            ims.close();
        } catch (IOException e) {
            return;
        }

    }

    public void reset() {
        x = 0;
        y = 0;
        bounds = new Rect();
        visible = false;
    }
}
