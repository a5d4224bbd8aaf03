/*
 * Callback for the Mobile Ads SDK's initialization-complete event in the two-player game; the
 * callback body is empty, so completion changes no state and starts no work.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class DualAdsInitListener implements OnInitializationCompleteListener {
    final NewDualGameActivity newDualGameActivity;

    DualAdsInitListener(NewDualGameActivity newDualGameActivity) {
        this.newDualGameActivity = newDualGameActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
