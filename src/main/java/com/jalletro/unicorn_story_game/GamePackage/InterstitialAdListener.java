/*
 * Listener for the dual game's interstitial ad in which only onAdClosed acts: if isRestarting is
 * set, as AdPlayClickListener sets it, it calls fallbackPlayAgain so the restart goes on after the
 * ad closes.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final NewDualGameActivity activity;

    InterstitialAdListener(NewDualGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        if (activity.isRestarting) {
            activity.fallbackPlayAgain();
        }
    }
}
