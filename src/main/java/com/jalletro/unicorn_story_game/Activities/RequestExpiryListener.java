/*
 * Watches a game request while the player decides. Once the request is deleted or started by
 * someone else, it shows a short message and leaves the screen.
 */
package com.jalletro.unicorn_story_game.Activities;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * A request that is gone, or already started with another player, has expired: the screen is left.
 */
class RequestExpiryListener implements ValueEventListener {
    final AcceptGameRequest activity;

    RequestExpiryListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Boolean.TRUE.equals reads a missing or non-boolean is_start as not started, so such a
        // request stays open.
        if (!dataSnapshot.exists() || Boolean.TRUE.equals(dataSnapshot.child("is_start").getValue())) {
            Toast.makeText(activity, "This game request has expired", Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
