package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's AudienceNetworkAds: initialising does nothing here. */
public class AudienceNetworkAds {
    /**
     * Does nothing here; the real SDK starts initialising.
     */
    public static void initialize(Context context) {
    }
}
