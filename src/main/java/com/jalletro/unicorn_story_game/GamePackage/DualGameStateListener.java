/*
 * Listens to the shared two-player game node in the Realtime Database and applies each change to
 * the activity. It copies the ad-played and game-over flags, restarts on a play-again request,
 * and, while the game runs and is not over, shows the opponent's score. Because
 * DualScoreUpdateTask writes this side's score, this listener reads score_1 when this device is
 * the accepter and score_2 otherwise. A cancelled read is ignored.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class DualGameStateListener implements ValueEventListener {
    final NewDualGameActivity newDualGameActivity;

    DualGameStateListener(NewDualGameActivity newDualGameActivity) {
        this.newDualGameActivity = newDualGameActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            boolean is_game_started;
            // Without is_start (the other side left; markGameFinished replaced the node) the exit
            // dialog is shown unless this side is leaving itself, and the rest is skipped.
            if (dataSnapshot.hasChild("is_start")) {
                // is_start must hold a boolean for this cast to succeed.
                is_game_started = (boolean) dataSnapshot.child("is_start").getValue();
            } else {
                if (!newDualGameActivity.isStarted) {
                    NewDualGameActivity.openExitDialog(newDualGameActivity, newDualGameActivity);
                }
                return;
            }
            if (dataSnapshot.hasChild("is_ad_played")) {
                // The is_ad_played value is what sets isPlayAgain.
                newDualGameActivity.isPlayAgain = (boolean) dataSnapshot.child("is_ad_played").getValue();
            }
            if (dataSnapshot.hasChild("is_game_over")) {
                newDualGameActivity.isGameOver = (boolean) dataSnapshot.child("is_game_over").getValue();
            }
            if (dataSnapshot.hasChild("is_play_again")) {
                // A true is_play_again restarts the round and stamps lastUpdateTime with the
                // current wall-clock time.
                if ((Boolean) dataSnapshot.child("is_play_again").getValue()) {
                    newDualGameActivity.restartGame();
                    newDualGameActivity.lastUpdateTime = System.currentTimeMillis();
                }

            }
            Log.e("jkfhsfsdf", "this is document " + dataSnapshot);
            Log.e("jkfhsfsdf", "isStart " + is_game_started + " isGameOver " + newDualGameActivity.isGameOver);

            // When the snapshot has is_game_over, isGameOver has just been refreshed from it, so a
            // finished game shows no further score updates.
            if (is_game_started && !newDualGameActivity.isGameOver) {
                if (newDualGameActivity.isAccepter) {
                    if (dataSnapshot.hasChild("score_1")) {
                        // The Realtime Database returns whole numbers as Long, and intValue drops
                        // any bits above 32.
                        Long score = (Long) dataSnapshot.child("score_1").getValue();
                        Log.e("sdjsdffskf", "this is next move value " + score);
                        newDualGameActivity.firstScoreText.setText("Score : " + score);
                        newDualGameActivity.firstPlayerScore = score.intValue();
                    }
                } else {
                    if (dataSnapshot.hasChild("score_2")) {
                        Long score = (Long) dataSnapshot.child("score_2").getValue();
                        Log.e("sdjsdffskf", "this is next move value " + score);
                        newDualGameActivity.secondScoreText.setText("Score : " + score);
                        newDualGameActivity.secondPlayerScore = score.intValue();
                    }
                }

            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

}
