/*
 * Reacts to changes on the waiting player's championship request. The first change that reads
 * is_start true claims the match through the shared isMatched flag, detaches the request listener,
 * stops the countdown and hands the starter's details to the two-player game.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.jalletro.unicorn_story_game.ActivityNavigator;

/**
 * Watches this player's request; once another player has started it, stops watching and the
 * countdown and opens the two-player game against that player.
 */
class ChampionshipStartListener implements ValueEventListener {
    final ChampionshipLoadingScreen activity;

    ChampionshipStartListener(ChampionshipLoadingScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Boolean.TRUE.equals reads a missing or non-boolean is_start as not started, and the
        // isMatched check keeps a late callback from opening the game a second time.
        if (!activity.isMatched && Boolean.TRUE.equals(dataSnapshot.child("is_start").getValue())) {
            activity.isMatched = true;
            activity.requestRef.removeEventListener(activity.requestListener);
            activity.countDownTimer.cancel();
            Bundle extras = new Bundle();
            // is_form_global marks a match started by another player's answer.
            extras.putBoolean("is_form_global", true);
            extras.putString("other_user_id", (String) dataSnapshot.child("usr_id").getValue());
            extras.putString("other_user_name", (String) dataSnapshot.child("usr_name").getValue());
            extras.putString("other_user_pic", (String) dataSnapshot.child("usr_img").getValue());
            extras.putString("other_user_gender", (String) dataSnapshot.child("usr_gender").getValue());
            ActivityNavigator.openDualGame(activity, extras);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
