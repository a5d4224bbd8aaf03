/*
 * Mirrors ChampionScoreUpdater for the opponent. After reading the opponent's entry in a
 * championship's dart_game collection, it writes the opponent's accumulated score and win count
 * together with their id, name, gender and picture, merged into the document keyed by otherUserId.
 * The result goes to ScoreSaveSuccessListener and ScoreSaveFailureListener, which only log.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

class DualChampionScoreUpdater implements OnCompleteListener<DocumentSnapshot> {
    final NewDualGameActivity newDualGameActivity;
    final String championshipId;

    DualChampionScoreUpdater(NewDualGameActivity newDualGameActivity, String championshipId) {
        this.newDualGameActivity = newDualGameActivity;
        this.championshipId = championshipId;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // If the read fails nothing is written, and the opponent's stored totals stay as they
        // were.
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = task.getResult();
            // Starts from the opponent's points in this match (the first slot when this device is
            // the accepter) and one win; the stored totals are added only if they exist.
            long finalScore = newDualGameActivity.isAccepter ? newDualGameActivity.firstPlayerScore : newDualGameActivity.secondPlayerScore;
            long no_of_winning_matches = 1;

            if (documentSnapshot.exists()) {
                // Stored totals are added only when current_score exists; for example, with
                // isAccepter true, a firstPlayerScore of 12 and stored values of 30 points and 4
                // wins, the write is 42 and 5.
                if (documentSnapshot.contains( "current_score")) {
                    long previous_score = documentSnapshot.getLong("current_score");
                    finalScore += previous_score;
                    no_of_winning_matches += documentSnapshot.getLong("no_of_matches_won");
                }
            }
            Map<String, Object> playerWinner = new HashMap<>();
            playerWinner.put( "current_score", finalScore);
            playerWinner.put( "no_of_matches_won", no_of_winning_matches);
            playerWinner.put( "won_user_id", newDualGameActivity.otherUserId);
            playerWinner.put( "won_user_name", newDualGameActivity.otherUserName);
            playerWinner.put( "won_user_gender", newDualGameActivity.otherUserGender);
            playerWinner.put( "won_user_age", newDualGameActivity.userAge);
            playerWinner.put( "won_user_image", newDualGameActivity.otherUserPic);
            // The merge keeps any other fields in the opponent's document.
            newDualGameActivity.firestore.collection("GameChampionships")
                    .document(championshipId)
                    .collection("dart_game")
                    .document(newDualGameActivity.otherUserId)
                    .set(playerWinner, SetOptions.merge()).addOnCompleteListener(new ScoreSaveSuccessListener(this)).addOnFailureListener(new ScoreSaveFailureListener(this));
        }
    }
}
