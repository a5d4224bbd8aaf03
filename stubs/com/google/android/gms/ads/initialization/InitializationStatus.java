package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' InitializationStatus (nothing is read from it). */
public interface InitializationStatus {
}
