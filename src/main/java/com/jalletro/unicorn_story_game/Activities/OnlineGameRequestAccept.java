/*
 * Shows a screen made only from its layout resource, with no logic beyond inflating it in
 * onCreate.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalletro.unicorn_story_game.R;

public class OnlineGameRequestAccept extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_game_request_accept);
    }
}
