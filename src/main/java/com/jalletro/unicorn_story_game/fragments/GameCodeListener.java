/*
 * Handles the one-time read of a game_request entry for the typed code. When the entry exists and
 * its is_start flag is false, it marks the request as started and writes this user's id, name,
 * picture and gender into it. It then lets GameJoinedListener open the game using the snapshot
 * read here; in every other case it explains the problem in a toast.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Locale;

class GameCodeListener
implements ValueEventListener {
    final FriendCodeFragment owner;

    GameCodeListener(FriendCodeFragment friendCodeFragment) {
        this.owner = friendCodeFragment;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    // Joins the friend's game request if it has not been started yet
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("dkfskfssdf", " global data " + dataSnapshot);
            if (dataSnapshot.hasChild("is_start")) {
                if (!((Boolean)dataSnapshot.child("is_start").getValue()).booleanValue()) {
                    // Setting is_start to true in the same update that adds the joining user marks
                    // the code as taken, so a later lookup of the same code gets the "Game started
                    // with other user" toast.
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("is_start", true);
                    hashMap.put("usr_id", this.owner.userSession.getUid());
                    hashMap.put("usr_name", this.owner.userSession.getUserName());
                    hashMap.put("usr_img", this.owner.userSession.getUserProfilePic());
                    hashMap.put("usr_gender", this.owner.userSession.getUserGender());
                    // The code is read again from the input field and upper-cased the same way as
                    // in listenForGame, so the write reaches the same node. The snapshot passed on
                    // was taken before this write and still holds the creator's details.
                    this.owner.gameRequestRef.child("game_request").child(this.owner.codeInput.getText().toString().toUpperCase(Locale.ROOT)).updateChildren(hashMap).addOnCompleteListener(new GameJoinedListener(this, dataSnapshot));
                } else {
                    Toast.makeText(this.owner.getActivity(), "Game started with other user", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.owner.getActivity(), "Please enter correct code", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A missing entry and an entry without is_start both produce the same message.
            Toast.makeText(this.owner.getActivity(), "Please enter correct code", Toast.LENGTH_SHORT).show();
        }
    }
}
