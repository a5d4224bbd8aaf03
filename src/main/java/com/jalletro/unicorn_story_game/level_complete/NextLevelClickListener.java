/*
 * Next button of the level-complete screen. It may first show a rate-us dialog. Otherwise it
 * either moves the AndroidLauncher host to level + 1, or shows an interstitial ad and sets
 * adPending so that the next click advances.
 */
package com.jalletro.unicorn_story_game.level_complete;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.jalletro.unicorn_story_game.LibGDXClass.AndroidLauncher;
import com.jalletro.unicorn_story_game.Utils;

class NextLevelClickListener implements View.OnClickListener {

    final LevelCompleteFragment fragment;

    NextLevelClickListener(LevelCompleteFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Log.e("kjdfhkjdf", "this is " + fragment.gameData.getCurrentUserLevel() + " no of played time " + fragment.gameData.getUserNoOfTimeOpenApp());
        // The rate-us branch needs no dialog already showing and an open count above -500. Levels
        // whose last digit is 3 (3, 13, 23) then show it, and while isShowingDialog stays true,
        // later clicks fall through.
        if (!fragment.isShowingDialog && fragment.gameData.getUserNoOfTimeOpenApp() > -500) {
            if (fragment.level % 10 == 3) {
                fragment.isShowingDialog = true;
                fragment.showRateUsDialog(fragment.getActivity());
                return;
            }
        }
        // Advances when adPending is set or no ad is loaded. With a loaded ad, click 1 only shows
        // the ad and click 2 goes to level + 1.
        if (fragment.adPending || !fragment.interstitialAd.isLoaded()) {
            Activity activity = fragment.getActivity();
            if (activity instanceof AndroidLauncher) {
                Utils.playTapSound(fragment.getActivity());
                ((AndroidLauncher) activity).setCurrentLevel(fragment.level + 1);

            }
        } else {
            fragment.adPending = true;
            fragment.rewardClaimed = true;
            fragment.showAdIfLoaded();
        }
    }
}
