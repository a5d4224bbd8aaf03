/*
 * Closes the dual-game result screen in one of two ways. After a won game whose rating dialog is
 * not yet shown (and an app-open count above -500), it sets isRatingShown and opens the rating
 * dialog, so the next close takes the other path. Otherwise it sets isStarted, removes the game
 * database listener, stops and finishes the game, opens a fresh main activity, then shows an
 * interstitial ad.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import com.jalletro.unicorn_story_game.ActivityNavigator;

class DualResultCloseListener implements View.OnClickListener {
    final NewDualGameActivity dualGameActivity;

     DualResultCloseListener(NewDualGameActivity dualGameActivity) {
        this.dualGameActivity = dualGameActivity;
    }

    @Override
    public void onClick(View v) {
        if (dualGameActivity.isGameWon & !dualGameActivity.isRatingShown && dualGameActivity.userSession.getUserNoOfTimeOpenApp() > -500) {
            dualGameActivity.isRatingShown = true;
            NewDualGameActivity.openRatingDialog(dualGameActivity, dualGameActivity);
        } else {
            dualGameActivity.isStarted = true;
            dualGameActivity.gameDbRef.removeEventListener(dualGameActivity.gameValueListener);
            dualGameActivity.stopGame();
            dualGameActivity.markGameFinished();
            ActivityNavigator.openMainActivityFresh(dualGameActivity);
            dualGameActivity.showInterstitialAd();
        }
    }
}
