/*
 * Swaps one of Typeface's static faces, by reflection, for a font loaded from the app's assets.
 */
package com.jalletro.unicorn_story_game.CustomFontSetUp;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Puts an asset font in place of one of Typeface's static faces (DEFAULT, MONOSPACE, SERIF...).
 */
class FontSetup {

    static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            // setAccessible lets set reach fields that are not public, and set(null, ...) writes a
            // static field.
            staticField.setAccessible(true);
            staticField.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("FontSetup", "cannot replace " + staticTypefaceFieldName + ": " + e.getMessage());
        }
    }
}
