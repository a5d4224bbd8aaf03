/*
 * Passes one bundled font asset to FontSetup.setDefaultFont for the DEFAULT, MONOSPACE and SERIF
 * keys when the application is created, then initializes Audience Network ads.
 */
package com.jalletro.unicorn_story_game.CustomFontSetUp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class CustomFontApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FontSetup.setDefaultFont(this, "DEFAULT", "fonts/baveuse.ttf");
        FontSetup.setDefaultFont(this, "MONOSPACE", "fonts/baveuse.ttf");
        FontSetup.setDefaultFont(this, "SERIF", "fonts/baveuse.ttf");
        AudienceNetworkAds.initialize(this);

    }
}
