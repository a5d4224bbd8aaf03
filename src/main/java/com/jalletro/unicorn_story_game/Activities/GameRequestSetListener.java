/*
 * Fills this player's own request with the system opponent chosen for it, then opens the match.
 * The listener works in two passes. The first callback finds is_start unset and writes it together
 * with the opponent's details. That write brings a second callback, which sees is_start true,
 * detaches the listener and opens the two-player game with the opponent's stats.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.jalletro.unicorn_story_game.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts this player's request with the system opponent's details; once the request reads started,
 * stops watching and opens the two-player game against that opponent, with its stats.
 */
class GameRequestSetListener implements ValueEventListener {
    final ChampionshipLoadingScreen activity;
    final String userId, userName, userImage, userGender;
    final DatabaseReference database;
    /**
     * Opponent stats, passed on unchanged as extras.
     */
    final long matchesPlayed, matchesWon, userAge;

    GameRequestSetListener(ChampionshipLoadingScreen activity, String userId, String userName, String userImage,
                           String userGender, DatabaseReference database, long matchesPlayed, long matchesWon, long userAge) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.userImage = userImage;
        this.userGender = userGender;
        this.database = database;
        this.matchesPlayed = matchesPlayed;
        this.matchesWon = matchesWon;
        this.userAge = userAge;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A deleted request ends here, because writing to it would create the node again.
        if (!dataSnapshot.exists()) {
            return;
        }
        DatabaseReference request = database.child("game_request").child("" + activity.userSession.getUid())
                .child(activity.gameSession);
        // Until is_start reads true, the code writes it and waits, since the update triggers this
        // listener's next call.
        if (!Boolean.TRUE.equals(dataSnapshot.child("is_start").getValue())) {
            Map<String, Object> update = new HashMap<>();
            update.put("is_start", true);
            update.put("usr_id", userId);
            update.put("usr_name", userName);
            update.put("usr_img", userImage);
            update.put("usr_gender", userGender);
            // updateChildren merges these five keys and leaves the request's other children as
            // they are.
            request.updateChildren(update);
            return;
        }
        // Detached before leaving, so a later change to the request cannot open the game again.
        request.removeEventListener(this);
        Bundle extras = new Bundle();
        // is_request_accepted_by_system marks a match against a system opponent.
        extras.putBoolean("is_request_accepted_by_system", true);
        extras.putLong("no_of_match_won_by_user", matchesWon);
        extras.putLong("no_of_match_played", matchesPlayed);
        extras.putLong("user_age", userAge);
        extras.putString("other_user_id", userId);
        extras.putString("other_user_name", userName);
        extras.putString("other_user_pic", userImage);
        extras.putString("other_user_gender", userGender);
        ActivityNavigator.openDualGame(activity, extras);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
