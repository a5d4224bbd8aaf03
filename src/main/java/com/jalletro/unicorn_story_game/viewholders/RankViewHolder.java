/*
 * Fills one leaderboard row from a SessionRecord: the place, the profile picture loaded from
 * Firebase Storage through Glide, the name, the matches won and the current score.
 */
package com.jalletro.unicorn_story_game.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.storage.FirebaseStorage;
import com.jalletro.unicorn_story_game.R;
import com.jalletro.unicorn_story_game.model.SessionRecord;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One ranking row: the place in the list, the player's picture and name, matches won and score.
 */
public class RankViewHolder extends RecyclerView.ViewHolder {
    TextView rank;
    CircleImageView image;
    TextView name;
    TextView wins;
    TextView score;

    public RankViewHolder(View itemView) {
        super(itemView);
        rank = itemView.findViewById(R.id.rank_no);
        image = itemView.findViewById(R.id.user_profile_image);
        name = itemView.findViewById(R.id.user_name);
        wins = itemView.findViewById(R.id.no_of_matches_won);
        score = itemView.findViewById(R.id.current_score);
    }

    public void bind(RankViewHolder holder, Activity activity, SessionRecord record, int position, Fragment fragment) {
        // The place comes from the adapter position, so row 0 shows 1 and the list's order decides
        // the ranking.
        holder.rank.setText(String.valueOf(position + 1));
        // The picture is fetched from the User_profile_compressed_images folder under the name the
        // record holds. The placeholder shows while loading and also when the load fails. Because
        // of the string concatenation, a null name becomes the child path "null".
        Glide.with(activity).load(FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images").child("" + record.getWon_user_image()))
                .placeholder(R.drawable.player_image_place_holder).error(R.drawable.player_image_place_holder).into(holder.image);
        holder.name.setText(record.getWon_user_name());
        holder.wins.setText(String.valueOf(record.getNo_of_matches_won()));
        holder.score.setText(String.valueOf(record.getCurrent_score()));
    }
}
