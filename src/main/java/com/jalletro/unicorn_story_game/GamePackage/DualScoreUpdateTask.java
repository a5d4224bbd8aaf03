/*
 * Adds points to this side's score, shows it, and pushes it to the shared game node; nothing
 * happens once the game is over.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import java.util.HashMap;
import java.util.Map;

class DualScoreUpdateTask implements Runnable {

    final int points;
    final NewDualGameActivity newDualGameActivity;

    DualScoreUpdateTask(NewDualGameActivity newDualGameActivity, int points) {
        this.newDualGameActivity = newDualGameActivity;
        this.points = points;
    }

    @Override
    public void run() {
        if (!newDualGameActivity.isGameOver) {
            newDualGameActivity.ownScore += points;
            Map<String, Object> mapObject = new HashMap<>();
            // The accepter owns slot 2 and the other side owns slot 1, the reverse of the slots
            // DualGameStateListener reads for the opponent.
            if (newDualGameActivity.isAccepter) {
                newDualGameActivity.secondPlayerScore = newDualGameActivity.ownScore;
                newDualGameActivity.secondScoreText.setText("Score : " + newDualGameActivity.ownScore);
                mapObject.put("score_2", newDualGameActivity.ownScore);

            } else {
                newDualGameActivity.firstPlayerScore = newDualGameActivity.ownScore;
                newDualGameActivity.firstScoreText.setText("Score : " + newDualGameActivity.ownScore);
                mapObject.put("score_1", newDualGameActivity.ownScore);
            }
            // Every score write also sets is_start to true and both is_play_again and is_game_over
            // to false, so the other side keeps treating the round as live; updateChildren changes
            // only these keys.
            mapObject.put("is_start", true);
            mapObject.put("is_play_again", false);
            mapObject.put("is_game_over", false);
            newDualGameActivity.gameDbRef.updateChildren(mapObject);
        }
    }
}
