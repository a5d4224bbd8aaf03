package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp ad SDK's StartAppAd: there is no splash ad to turn off here. */
public class StartAppAd {
    public static void disableSplash() {
    }
}
