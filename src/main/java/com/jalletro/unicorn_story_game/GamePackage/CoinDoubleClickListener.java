package com.jalletro.unicorn_story_game.GamePackage;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CoinDoubleClickListener implements View.OnClickListener {
     final NewGameActivity activity;

     CoinDoubleClickListener(NewGameActivity activity, boolean[] coinDoubledFlags, int coins, Activity context) {
        this.activity = activity;
        this.coinDoubledFlags = coinDoubledFlags;
        this.coins = coins;
        this.context = context;
    }
    final boolean[] coinDoubledFlags;
    final int coins;
    final Activity context;

    public void onClick(View view) {
        Log.e("ksdfjhjsdfsd", "show coin double click");
        // A one-element array is shared with the creator, so every holder sees the same flag and
        // the coins can be doubled only once.
        if (!this.coinDoubledFlags[0]) {
            if (this.activity.rewardedVideoAd.isLoaded()) {
                // The flag is set before the ad shows, so another tap during the ad cannot start a
                // second one. pendingReward records the coins to pay.
                this.coinDoubledFlags[0] = true;
                this.activity.rewardedVideoAd.show();
                activity.pendingReward = this.coins;
            } else {
                // No ad is ready yet, so one is requested and the flag stays clear to let a later
                // tap retry.
                this.activity.loadRewardedAd();
            }
        } else {
            Toast.makeText(this.context, "Already doubled the coins", Toast.LENGTH_SHORT).show();
        }
    }
}
