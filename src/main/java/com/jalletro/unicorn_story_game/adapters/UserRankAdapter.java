/*
 * Feeds a RecyclerView with one rank row per SessionRecord. Rows are inflated from the user rank
 * list layout and filled by RankViewHolder. The holder receives the activity, the record, its
 * position and the fragment given to the constructor.
 */
package com.jalletro.unicorn_story_game.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.viewholders.RankViewHolder;
import com.jalletro.unicorn_story_game.model.SessionRecord;

import java.util.ArrayList;

public class UserRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private ArrayList<SessionRecord> ranks;
    /**
     * Every position returns this same type, so all rows share one recycling pool.
     */
    private final int viewType = 1;
    private Activity activity;
    private Fragment fragment;

    public UserRankAdapter(Activity activity, ArrayList<SessionRecord> ranks, Fragment fragment) {
        this.ranks = ranks;
        this.activity = activity;

        this.fragment = fragment;
    }



    @Override
    public int getItemCount() {

        // Returns 0 for a null list instead of throwing.
        if (ranks != null) {
            return ranks.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Only RankViewHolder instances are bound; others are passed over.
        if (holder instanceof RankViewHolder) {


            RankViewHolder theHolder = (RankViewHolder) holder;

            // The fragment is handed to every row so the row can use it when bound.
            theHolder.bind(theHolder, activity, ranks.get(position), position, fragment);


        }
    }

    /**
     * The second parameter, the view type, is not used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView adds it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_rank_list_layout, parent, false);


        return new RankViewHolder(v);
    }


}
