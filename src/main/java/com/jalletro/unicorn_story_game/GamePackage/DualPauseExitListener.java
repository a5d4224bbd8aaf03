/*
 * Exit button of the dual game's pause dialog. After a won game, the first click opens the rating
 * dialog and sets isRatingShown, so the next click exits. An exit clears the pause flag, closes
 * the dialog, marks the game finished, stops it, opens the main screen and shows an interstitial.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.ActivityNavigator;

class DualPauseExitListener implements View.OnClickListener {
    final NewDualGameActivity activity;
    final AlertDialog dialog;

    DualPauseExitListener(NewDualGameActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Log.e("ksdjfdsfsdfds", "is game won " + activity.isGameWon + " is rate us open " + activity.isRatingShown);
        if (activity.isGameWon & !activity.isRatingShown) {
            activity.isRatingShown = true;
            NewDualGameActivity.openRatingDialog(activity, activity);
        } else {
            activity.isPauseDialogShown = false;
            dialog.dismiss();
            activity.markGameFinished();
            activity.stopGame();
            ActivityNavigator.openMainActivity(activity);
            activity.showInterstitialAd();
        }
    }
}
