/*
 * After the join write succeeds, builds a Bundle describing the other player from the request
 * snapshot read before the write and marks this side as the accepter. It then opens the dual game
 * screen through ActivityNavigator.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.jalletro.unicorn_story_game.ActivityNavigator;

class GameJoinedListener
implements OnCompleteListener<Void> {
    final DataSnapshot request;
    final GameCodeListener owner;

    GameJoinedListener(GameCodeListener gameCodeListener, DataSnapshot dataSnapshot) {
        this.owner = gameCodeListener;
        this.request = dataSnapshot;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed write opens nothing and shows no message.
        if (task.isSuccessful()) {
            Log.e("dkfskfssdf", " game request reset success " + this.request);
            Bundle bundle = new Bundle();
            // The creator's details come from user_id, user_name, user_image and user_gender.
            // These differ from the usr_ keys this user wrote, so the two players' fields do not
            // overwrite each other in the request.
            bundle.putString("other_user_id", this.request.child("user_id").getValue().toString());
            bundle.putBoolean("is_accepter", true);
            bundle.putString("other_user_name", this.request.child("user_name").getValue().toString());
            bundle.putString("other_user_pic", this.request.child("user_image").getValue().toString());
            bundle.putString("other_user_gender", this.request.child("user_gender").getValue().toString());
            ActivityNavigator.openDualGame(this.owner.owner.getActivity(), bundle);
        }
    }
}
