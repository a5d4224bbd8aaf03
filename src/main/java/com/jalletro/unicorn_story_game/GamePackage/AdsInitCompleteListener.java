/*
 * Receives the Google Mobile Ads initialization callback for the game activity it was created
 * with, which it keeps in a field.
 */
package com.jalletro.unicorn_story_game.GamePackage;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdsInitCompleteListener implements OnInitializationCompleteListener {
     final NewGameActivity activity;

     AdsInitCompleteListener(NewGameActivity activity) { this.activity = activity; }

     /**
      * Empty body: finishing ads setup starts nothing here, and the status is not inspected.
      */
     public void onInitializationComplete(InitializationStatus status) {}
}
