/*
 * Receives the callback when the ads SDK finishes initialising; onInitializationComplete ignores
 * the status, and the stored launcher is never read.
 */
package com.jalletro.unicorn_story_game.LibGDXClass;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitListener implements OnInitializationCompleteListener {
    final AndroidLauncher launcher;

    AdInitListener(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
