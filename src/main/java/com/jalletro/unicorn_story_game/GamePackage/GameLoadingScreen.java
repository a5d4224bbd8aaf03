/*
 * Loading screen that records the display density in MainActivity.density, reads the online flag
 * and the next level from the intent, and hands off to LoadingScreenTask after one second.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.jalletro.unicorn_story_game.Activities.MainActivity;
import com.jalletro.unicorn_story_game.R;

public class GameLoadingScreen extends AppCompatActivity {


    int nextLevel = 0;
    boolean isOnline = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_loading_screen);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        MainActivity.density = metrics.density;
        isOnline = getIntent().getBooleanExtra("is_online", false);
        // Online play leaves nextLevel at 0; offline play uses next_level, which defaults to 0
        // when the extra is absent.
        if (!isOnline) {
            if (getIntent().hasExtra("next_level")) {
                nextLevel = getIntent().getIntExtra("next_level", 0);
            } else {
                nextLevel = 0;
            }
        }

        // The Handler uses the main thread's Looper here, because onCreate runs on it.
        new Handler().postDelayed(new LoadingScreenTask(GameLoadingScreen.this), 1000);
    }
}
