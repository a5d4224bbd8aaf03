/*
 * Feeds a RecyclerView with one level row per LevelItem, inflating each row from the level layout
 * and letting LevelViewHolder fill it. The current level given at construction is passed unchanged
 * to every row's bind, alongside the item and its position.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.viewholders.LevelViewHolder;
import com.jalletro.unicorn_story_game.model.LevelItem;

import java.util.ArrayList;

public class LevelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private ArrayList<LevelItem> levels;
    private final int viewType = 1;
    private Activity activity;
    /**
     * Fixed for the adapter's lifetime, since nothing in the class changes it after construction.
     */
    private int currentLevel;

    public LevelListAdapter(Activity activity, ArrayList<LevelItem> levels, int currentLevel) {
        this.levels = levels;
        this.activity = activity;
        this.currentLevel = currentLevel;
    }



    @Override
    public int getItemCount() {

        // A null list shows as empty.
        if (levels != null) {
            return levels.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Any other holder type is skipped without binding.
        if (holder instanceof LevelViewHolder) {


            LevelViewHolder theHolder = (LevelViewHolder) holder;

            theHolder.bind(theHolder, activity, levels.get(position), position, currentLevel);


        }
    }

    /**
     * The second parameter, the view type, is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, leaving RecyclerView to add the row.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.individual_level_layout, parent, false);


        return new LevelViewHolder(v);
    }


}
