/*
 * Builds an intent from system properties and sets that activity up after storing the screen size
 * the games read. It then drains the main looper and walks the window's view tree to print its
 * texts. It renders the window, plus any dialog still showing centred on top, into one PNG bitmap.
 */
package com.jalletro.unicorn_story_game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app in Robolectric (the device here) through its own manifest, Application
 * and resources, from the launcher Activity or the one named by -Dactivity (with -Dextras
 * name=value,...), prints the texts the screen shows and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Device.register();
        // The property names the class relative to the app package, so
        // -Dactivity=Activities.MainActivity gives
        // com.jalletro.unicorn_story_game.Activities.MainActivity; Class.forName throws if no such
        // class exists.
        String name = "com.jalletro.unicorn_story_game." + System.getProperty("activity", "Activities.MainActivity");
        // MainActivity, the app's first screen, stores the screen size that the games read; another start does it here.
        android.util.DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        new UserPreferences(RuntimeEnvironment.getApplication()).setDeviceSize(dm.widthPixels, dm.heightPixels, dm.density);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        // An absent property splits into a single empty string, which has no '=' and is skipped;
        // any part without '=' is skipped the same way.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                // The key is the text before the first '=', and the limit of 2 keeps later '='
                // signs in the value, so "msg=a=b" gives key "msg" and value "a=b".
                String key = extra.split("=")[0], value = extra.split("=", 2)[1];
                // Values are typed by shape: "true" or "false" become booleans, an optional minus
                // and digits become an int (e.g. "clicked_level=7" puts int 7), and anything else
                // stays a String; digits beyond int range make parseInt throw.
                if (value.matches("true|false")) intent.putExtra(key, Boolean.parseBoolean(value));
                else if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
                else intent.putExtra(key, value);
            }
        }
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // Drains queued main-thread work so fragments and posted UI changes are in place before
        // texts are read and the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        // Width and height are clamped to at least 1 because createBitmap rejects a zero size,
        // which an unmeasured decor view would report.
        Bitmap shot = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        // A dialog has its own window, so drawing the activity's decor view leaves it out; the
        // latest dialog, if still showing, is printed and drawn on its own.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(top);
            // Centres the dialog on the shot: with a 1080-wide shot and an 800-wide dialog, the
            // canvas shifts (1080 - 800) / 2 = 140 pixels right before drawing.
            canvas.translate((shot.getWidth() - top.getWidth()) / 2f, (shot.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream constructor throws.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints non-empty TextView texts in child order, buttons included since
     * they are TextViews; isShown is false for a view with any hidden ancestor, so a hidden
     * subtree prints nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
