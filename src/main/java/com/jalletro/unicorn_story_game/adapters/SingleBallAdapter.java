/*
 * Feeds a RecyclerView with one ball row per LevelProgress entry. Each row is inflated from the
 * single ball layout and filled by BallViewHolder with the activity, the entry and its position.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.viewholders.BallViewHolder;
import com.jalletro.unicorn_story_game.model.LevelProgress;

import java.util.ArrayList;

public class SingleBallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private ArrayList<LevelProgress> balls;
    /**
     * The only view type any row reports, so a recycled row can be reused for any position.
     */
    private final int viewType = 1;
    private Activity activity;

    public SingleBallAdapter(Activity activity, ArrayList<LevelProgress> balls) {
        this.balls = balls;
        this.activity = activity;
    }



    @Override
    public int getItemCount() {

        // Null is treated as an empty list, giving zero rows.
        if (balls != null) {
            return balls.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holders of another type are not bound.
        if (holder instanceof BallViewHolder) {


            BallViewHolder theHolder = (BallViewHolder) holder;

            theHolder.bind(theHolder, activity, balls.get(position), position);


        }
    }

    /**
     * The second parameter, the view type, is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false; RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.individual_single_ball_layout, parent, false);


        return new BallViewHolder(v);
    }


}
