/*
 * Answers another player's request as the accepter. An expired request sends this player back. An
 * open one gets is_start and this player's details merged into game_request/<requester
 * id>/<session>, and the two-player game opens with the requester's details. The game opens as
 * soon as the write is issued, without waiting for it to finish.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.jalletro.unicorn_story_game.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * Joins the request if it is still open: marks it started with this player's details, then opens
 * the two-player game as the accepter.
 */
class GameRequestWriteListener implements ValueEventListener {
    final AcceptGameRequest activity;

    GameRequestWriteListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A request that is gone or already started counts as expired; a missing is_start counts
        // as open.
        if (!dataSnapshot.exists() || Boolean.TRUE.equals(dataSnapshot.child("is_start").getValue())) {
            Toast.makeText(activity, "This game request has expired", Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
            // Returning here keeps an expired request from being written to.
            return;
        }
        Map<String, Object> update = new HashMap<>();
        update.put("is_start", true);
        update.put("usr_id", activity.userSession.getUid());
        update.put("usr_name", activity.userSession.getUserName());
        update.put("usr_img", activity.userSession.getUserProfilePic());
        update.put("usr_gender", activity.userSession.getUserGender());
        activity.database.child("game_request").child("" + activity.clickedUserId).child(activity.gameSession)
                .updateChildren(update);
        Bundle bundle = new Bundle();
        // is_accepter marks this side as the one that answered, and the other_user extras name the
        // requester.
        bundle.putBoolean("is_accepter", true);
        bundle.putString("other_user_id", activity.clickedUserId);
        bundle.putString("other_user_name", activity.clickedUserName);
        bundle.putString("other_user_pic", activity.clickedUserPic);
        bundle.putString("other_user_gender", activity.clickedUserGender);
        ActivityNavigator.openDualGame(activity, bundle);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
