package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.model.LevelProgress;

/**
 * One ball of the level's puzzle list: the ball in its colour and the number of hits it needs.
 */
public class BallViewHolder extends RecyclerView.ViewHolder {

    ImageView ballImage;
    TextView ballCount;

    public BallViewHolder(View itemView) {
        super(itemView);
        ballImage = itemView.findViewById(R.id.ball_image);
        ballCount = itemView.findViewById(R.id.ball_count);
    }

    /**
     * The ball's colour is held in LevelProgress's stars and its hit count in its score.
     */
    public void bind(BallViewHolder holder, Activity activity, LevelProgress ball, int position) {
        // setColorFilter(int) tints with SRC_ATOP, so stars must hold a full ARGB colour, alpha
        // included.
        holder.ballImage.setColorFilter(ball.getStars());
        // Concatenating with "" makes text. A bare int would be read as a string resource id.
        holder.ballCount.setText("" + ball.getScore());
    }
}
