/*
 * The app's own AppLovin MAX callbacks (not a Facebook SDK class, though it sits in this package).
 * Kind 0: revenue of the adaptive banner; kind 2: revenue of a native ad; kind
 * 21: the SDK has started. Each logs what it is told.
 */
package com.facebook;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * One class implements both listener interfaces. kind picks the label in revenue logs, and the SDK
 * callback ignores kind.
 */
public final class MaxLogListener implements MaxAdRevenueListener, AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public MaxLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // Every kind other than 0 is labelled native. The revenue is logged as the raw double from
        // MaxAd, next to the ad unit id and the network name.
        Log.d("AdRevenue", (kind == 0 ? "banner " : "native ") + ad.getAdUnitId() + ": " + ad.getRevenue()
                + " (" + ad.getNetworkName() + ")");
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Logs only the country code from the configuration.
        Log.d("AppLovinSdk", "initialized, country " + configuration.getCountryCode());
    }
}
