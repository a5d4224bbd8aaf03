package com.jalletro.unicorn_story_game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.android.vending.billing.BillingStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The device's parts that Robolectric lacks, for the start and the tests: media info, so that
 * MediaPlayer.create plays the app's sounds, the Play Store's billing binder for the store's
 * bind intent, and an accelerometer for the canvas games.
 */
public class Device {

    public static void register() {
        // Every media source gets a duration of 1000 ms and no preparation delay, so
        // MediaPlayer.create succeeds for the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", BillingStandIn.class.getName()),
                new BillingStandIn(application));
        // The canvas games read the accelerometer, and Robolectric's SensorManager has none until
        // one is added.
        shadowOf((SensorManager) application.getSystemService(Application.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }
}
