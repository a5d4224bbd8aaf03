/*
 * Reads the current championship record once from the Realtime Database and, when it names a
 * championship, asks Firestore for that championship's top 25 dart_game entries. Results go to
 * RankingQueryListener and failures to RequestFailureListener, and both reach the fragment through
 * this listener's owner field.
 */
package com.jalletro.unicorn_story_game.fragments;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.Query;

class ChampionshipListener
implements ValueEventListener {
    final RankingListFragment owner;

    ChampionshipListener(RankingListFragment rankingListFragment) {
        this.owner = rankingListFragment;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.e("sdkfjhsdfkfsd", "realtime this is errror " + databaseError.getMessage());
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing node or a missing name leaves the ranking list untouched.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("champion_ship_name")) {
            String championshipName = "" + dataSnapshot.child("champion_ship_name").getValue();
            // Sorting by matches won and then by current score ranks players with equal wins by
            // score; for example, two players with 5 wins are ordered 900 before 700.
            this.owner.firestore.collection("GameChampionships").document(championshipName).collection("dart_game").orderBy("no_of_matches_won", Query.Direction.DESCENDING).orderBy("current_score", Query.Direction.DESCENDING).limit(25L).get().addOnCompleteListener(new RankingQueryListener(this)).addOnFailureListener(new RequestFailureListener(this));
        }
    }
}
