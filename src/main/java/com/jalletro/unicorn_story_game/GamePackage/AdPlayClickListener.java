/*
 * Handles the play-again button on the dual game's result dialog. It flags a restart, then either
 * marks the ad as played and shows an interstitial or, when isPlayAgain is set, shows a loading
 * dialog. Both paths dismiss resultDialog.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.Utils;

class AdPlayClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;

    AdPlayClickListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isRestarting = true;
        Log.e("nsdkjfsfksf", "Dual dart game activity " + "isOtherUserAdPlaying " + activity.isPlayAgain);
        if (!activity.isPlayAgain) {
            activity.markAdPlayed();
            activity.showInterstitialAd();
        } else {
            activity.loadingDialog = Utils.showLoadingDialog(activity);
        }
        activity.resultDialog.dismiss();
    }
}
