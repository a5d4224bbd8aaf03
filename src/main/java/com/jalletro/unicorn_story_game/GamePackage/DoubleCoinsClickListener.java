/*
 * Click handler for doubling a coin reward with a rewarded video. The first click with a loaded ad
 * sets the shared flag, shows the ad and stores coins in pendingCoinReward. With no ad loaded, it
 * asks the activity to load one and leaves the flag clear, so a later click can try again. Once
 * the coins are doubled, clicks only show a toast.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class DoubleCoinsClickListener implements View.OnClickListener {
    final NewDualGameActivity activity;
    final boolean[] doubled;
    final int coins;
    final Activity context;

    DoubleCoinsClickListener(NewDualGameActivity activity, boolean[] doubled, int coins, Activity context) {
        this.activity = activity;
        this.doubled = doubled;
        this.coins = coins;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Log.e("ksdfjhjsdfsd", "show coin double click");
        if (!doubled[0]) {
            if (activity.rewardedVideoAd.isLoaded()) {
                doubled[0] = true;
                activity.rewardedVideoAd.show();
                activity.pendingCoinReward = coins;
            } else {
                activity.loadRewardedAd();
            }
        } else {
            Toast.makeText(context, "Already doubled the coins", Toast.LENGTH_SHORT).show();
        }
    }
}
