/*
 * Screen that only shows the tutorial layout, adding no listeners or state of its own.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalletro.unicorn_story_game.R;

public class GameTutorialActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_tutorial);
    }
}
