package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp ad SDK's StartAppSDK: initialising does nothing here. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean enableReturnAds) {
    }
}
