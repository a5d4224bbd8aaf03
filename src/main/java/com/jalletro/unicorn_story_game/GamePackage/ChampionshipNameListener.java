/*
 * Reads the championship name from a Realtime Database snapshot and hands it to
 * checkChampionshipResult on the two-player activity, along with the isOtherUpdated flag given at
 * construction. Snapshots without a champion_ship_name child are ignored, and a cancelled read is
 * only logged.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ChampionshipNameListener implements ValueEventListener {
    final NewDualGameActivity newDualGameActivity;
    final boolean isOtherUpdated;

    ChampionshipNameListener(NewDualGameActivity newDualGameActivity, boolean isOtherUpdated) {
        this.newDualGameActivity = newDualGameActivity;
        this.isOtherUpdated = isOtherUpdated;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.e("sdkfjhsdfkfsd", "realtime this is errror " + databaseError.getMessage());
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.hasChild("champion_ship_name")) {
            // Concatenating with an empty string turns any stored value into its string form.
            String championshipId = "" + dataSnapshot.child("champion_ship_name").getValue();
            newDualGameActivity.checkChampionshipResult(championshipId, isOtherUpdated);
        }
    }
}
