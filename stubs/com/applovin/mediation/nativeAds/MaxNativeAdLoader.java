/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxNativeAdLoader: every loadAd ends in
 * MaxNativeAdListener.onNativeAdLoadFailed (no fill) on the main thread.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Always ends in onNativeAdLoadFailed with no fill on the main thread; the real SDK requests
     * an ad for the unit and may load one.
     */
    public void loadAd(MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdListener l = nativeAdListener;
            if (l != null) {
                l.onNativeAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
