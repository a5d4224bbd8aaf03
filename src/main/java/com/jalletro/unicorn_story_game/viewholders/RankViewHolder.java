package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.model.SessionRecord;

/**
 * One ranking row: the place in the list, the player's name and tag.
 */
public class RankViewHolder extends RecyclerView.ViewHolder {
    TextView rank;
    TextView name;
    TextView tag;

    public RankViewHolder(View itemView) {
        super(itemView);
        rank = itemView.findViewById(R.id.rank_no);
        name = itemView.findViewById(R.id.user_name);
        tag = itemView.findViewById(R.id.user_tag);
    }

    public void bind(RankViewHolder holder, Activity activity, SessionRecord record, int position, Fragment fragment) {
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(record.getName());
        holder.tag.setText(record.getTag());
    }
}
