/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxInterstitialAd: every loadAd ends in onAdLoadFailed (no fill)
 * on the main thread; it is never ready, and showAd only logs.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    /**
     * The activity is ignored.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    /**
     * Always false here; in AppLovin it turns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    /** Nothing is ever ready here: like the SDK, a show before the ad is ready only logs. */
    public void showAd(Activity activity) {
        Log.e("AppLovinSdk", "Attempting to show ad before it is ready: " + adUnitId);
    }
}
