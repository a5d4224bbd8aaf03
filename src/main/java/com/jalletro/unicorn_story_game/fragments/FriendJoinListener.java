/*
 * Listens on PlayWithFriendFragment's gameRequestRef for the room to be started. When that happens
 * it reads the other player's id, name, picture and gender from the same snapshot. It detaches
 * itself and removes the room node, then sets the fragment's requestHandled flag. Finally it opens
 * the two-player game through ActivityNavigator with those details in a Bundle.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.os.Bundle;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.jalletro.unicorn_story_game.ActivityNavigator;

/**
 * Watches the game request node and, once is_start is true, stops watching, deletes the room
 * and opens the two-player game.
 */
class FriendJoinListener implements ValueEventListener {

    final PlayWithFriendFragment owner;

    FriendJoinListener(PlayWithFriendFragment playWithFriendFragment) {
        owner = playWithFriendFragment;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing node, or one with no is_start child, is ignored; the listener stays attached
        // and waits for the next change.
        if (snapshot.exists() && snapshot.hasChild("is_start")) {
            // The cast unboxes the value, so is_start has to be stored as a boolean.
            boolean isStarted = (Boolean) snapshot.child("is_start").getValue();
            String otherUserId = (String) snapshot.child("usr_id").getValue();
            String otherUserName = (String) snapshot.child("usr_name").getValue();
            String otherUserPic = (String) snapshot.child("usr_img").getValue();
            String otherUserGender = (String) snapshot.child("usr_gender").getValue();
            if (isStarted) {
                // The listener is detached before the node is removed, so no later change to the
                // node, including its removal, reaches this method.
                owner.gameRequestRef.removeEventListener(owner.requestListener);
                owner.gameRequestRef.removeValue();
                Bundle extras = new Bundle();
                // is_form_global and the four other_user_* keys make up the whole Bundle that
                // openDualGame receives.
                extras.putBoolean("is_form_global", true);
                extras.putString("other_user_id", otherUserId);
                extras.putString("other_user_name", otherUserName);
                extras.putString("other_user_pic", otherUserPic);
                extras.putString("other_user_gender", otherUserGender);
                // requestHandled is set before navigation so the fragment knows a game is already
                // starting.
                owner.requestHandled = true;
                ActivityNavigator.openDualGame(owner.getActivity(), extras);
            }
        }

    }
}
