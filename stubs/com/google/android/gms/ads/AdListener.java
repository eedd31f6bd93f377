/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by the
 * registry): class AdListener: banner load and click callbacks.
 */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's click, open and close callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
