package com.jalletro.unicorn_story_game.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Exit interstitial: once it is closed, the next one is requested.
 */
class AdEventListener extends AdListener {
    final MainActivity activity;

    AdEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        activity.exitAd.loadAd(new AdRequest.Builder().build());
    }
}
