/*
 * Exit button of the two-player game. After a win, the first tap may show the rating dialog
 * instead. Any other tap leaves the match and opens the main screen in a fresh task.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.view.View;

import com.jalletro.unicorn_story_game.ActivityNavigator;

class DualExitClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;

    DualExitClickListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isGameWon & !activity.isRatingShown && activity.userSession.getUserNoOfTimeOpenApp() > -500) {
            activity.isRatingShown = true;
            NewDualGameActivity.openRatingDialog(activity, activity);
        } else {
            activity.isStarted = true;
            // The game listener is detached before the screen changes, so no further match updates
            // reach it.
            activity.gameDbRef.removeEventListener(activity.gameValueListener);
            activity.stopGame();
            activity.markGameFinished();
            ActivityNavigator.openMainActivityFresh(activity);
            activity.showInterstitialAd();
        }
    }
}
