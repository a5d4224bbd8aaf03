package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: an ad request (it carries nothing here). */
public final class AdRequest {
    private AdRequest() {
    }

    /** Stand-in for AdRequest.Builder. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
