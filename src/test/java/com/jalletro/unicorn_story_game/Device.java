package com.jalletro.unicorn_story_game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.BillingStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's parts that Robolectric lacks, for the start and the tests: media info, so that
 * MediaPlayer.create plays the app's sounds, and the Play Store's billing binder for the store's
 * bind intent.
 */
public class Device {

    public static void register() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", BillingStandIn.class.getName()),
                new BillingStandIn(application));
    }
}
