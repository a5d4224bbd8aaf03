/*
 * Screen that only shows the final credits layout, with no logic of its own.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalletro.unicorn_story_game.R;

public class GameLastCreaditScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_last_creadit_screen);
    }
}
