/*
 * Screen that shows the free-your-family layout. Its one start button gets a
 * FreeStoryClickListener built with this activity.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalletro.unicorn_story_game.R;

public class FreeFamlyStoryPart extends AppCompatActivity {
    private LinearLayout letsStartPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lets_free_your_family);
        // The view must exist in the layout set just above, or findViewById returns null.
        letsStartPlay = findViewById(R.id.lets_start_play);
        letsStartPlay.setOnClickListener(new FreeStoryClickListener(this));
    }
}
