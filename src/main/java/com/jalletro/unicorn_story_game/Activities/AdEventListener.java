package com.jalletro.unicorn_story_game.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Exit interstitial: the launch that asked for it shows it once it has loaded; once it is closed,
 * the next one is requested.
 */
class AdEventListener extends AdListener {
    final MainActivity activity;

    AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Shown once per launch: the next one, requested when this one closes, only waits.
        if (activity.exitAdPending) {
            // Cleared before show(), so the ad requested on close does not show itself when it
            // loads.
            activity.exitAdPending = false;
            activity.exitAd.show();
        }
    }

    @Override
    public void onAdClosed() {
        // Loads the next ad into the same object; it then waits until a launch sets exitAdPending.
        activity.exitAd.loadAd(new AdRequest.Builder().build());
    }
}
