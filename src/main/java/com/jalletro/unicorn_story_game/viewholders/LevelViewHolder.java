package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.model.LevelItem;

/**
 * One level of a season grid: its number and stars; a tap starts that level in the game.
 */
public class LevelViewHolder extends RecyclerView.ViewHolder {

    TextView levelNumber;
    TextView levelStars;

    public LevelViewHolder(View itemView) {
        super(itemView);
        levelNumber = itemView.findViewById(R.id.level_number);
        levelStars = itemView.findViewById(R.id.level_stars);
    }

    /**
     * levelOffset is the number of levels before this season, so the row at position 0 is level
     * levelOffset + 1.
     */
    public void bind(LevelViewHolder holder, final Activity activity, LevelItem level, final int position, final int levelOffset) {
        holder.levelNumber.setText(level.getName());
        holder.levelStars.setText("\u2605 " + level.getStars());
        // Levels count from 1 across seasons. With levelOffset 20, the row at position 4 starts
        // level 20 + 4 + 1 = 25.
        holder.itemView.setOnClickListener(new LevelClickListener(activity, levelOffset + position + 1));
    }
}
