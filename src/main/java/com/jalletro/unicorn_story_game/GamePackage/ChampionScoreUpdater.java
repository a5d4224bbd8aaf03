/*
 * Handles the read of this player's entry in a championship's dart_game collection and writes back
 * running totals: this match's own score plus any stored current_score, and one more win than any
 * stored no_of_matches_won, along with this user's profile fields from the session. The write is
 * merged into the document keyed by the user's uid. Its result goes to WinnerSaveSuccessListener
 * and WinnerSaveFailureListener, which only log.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

class ChampionScoreUpdater implements OnCompleteListener<DocumentSnapshot> {
    final NewDualGameActivity newDualGameActivity;
    final String championshipId;

    ChampionScoreUpdater(NewDualGameActivity newDualGameActivity, String championshipId) {
        this.newDualGameActivity = newDualGameActivity;
        this.championshipId = championshipId;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // If the read fails nothing is written, so the stored totals stay as they were.
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = task.getResult();
            long finalScore = newDualGameActivity.ownScore;
            long no_of_winning_matches = 1;

            if (documentSnapshot.exists()) {
                // Both stored fields are added only when current_score exists; for example stored
                // values of 40 points and 2 wins with an ownScore of 15 give 55 and 3.
                if (documentSnapshot.contains( "current_score")) {
                    long previous_score = documentSnapshot.getLong("current_score");
                    finalScore += previous_score;
                    no_of_winning_matches += documentSnapshot.getLong("no_of_matches_won");
                }
            }
            Map<String, Object> playerWinner = new HashMap<>();
            playerWinner.put( "current_score", finalScore);
            playerWinner.put( "no_of_matches_won", no_of_winning_matches);
            playerWinner.put( "won_user_id", newDualGameActivity.userSession.getUid());
            playerWinner.put( "won_user_name", newDualGameActivity.userSession.getUserName());
            playerWinner.put( "won_user_gender", newDualGameActivity.userSession.getUserGender());
            playerWinner.put( "won_user_age", newDualGameActivity.userSession.getUserAge());
            playerWinner.put( "won_user_image", newDualGameActivity.userSession.getUserProfilePic());
            // SetOptions.merge keeps any other fields already in the document.
            newDualGameActivity.firestore.collection("GameChampionships")
                    .document(championshipId)
                    .collection("dart_game")
                    .document(newDualGameActivity.userSession.getUid())
                    .set(playerWinner, SetOptions.merge()).addOnCompleteListener(new WinnerSaveSuccessListener(this)).addOnFailureListener(new WinnerSaveFailureListener(this));
        }
    }
}
