/*
 * Bundles three SplashActivity callbacks in one Function1, chosen by callbackType. 0 takes a
 * Boolean and starts the splash interstitial load only when it is true, 1 takes a loaded
 * AdManagerAdView and calls onMrecLoaded, and any other value takes an InterstitialAd and stores
 * it on the activity's interstitial loader. Each branch returns Unit.
 */
package com.example.keyboardcute.ui.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;


public final class SplashCallback implements Function1 {
    public final int callbackType;
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity, int i) {
        this.callbackType = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                // The argument is cast and unboxed without a null check, so a null or non-Boolean
                // value throws.
                Boolean bool = (Boolean) obj;
                String str = SplashActivity.currentScreen;
                if (bool.booleanValue()) {
                    splashActivity.loadInterSplash();
                }
                return unit;
            case 1:
                AdManagerAdView adManagerAdView = (AdManagerAdView) obj;
                String str2 = SplashActivity.currentScreen;
                Log.d("TAG2332sd", "onAdLoader MREC: ");
                // Two separate jobs are started: the delayed interstitial and the MREC end mark.
                splashActivity.onMrecLoaded();
                return unit;
            // This branch covers every callbackType other than 0 and 1.
            default:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                String str3 = SplashActivity.currentScreen;
                Log.d("TAG2332sd", "onLoadAdSuccess INTER: ");
                // The loaded ad is handed to the splash's interstitial holder, and nothing is shown
                // from this branch.
                splashActivity.getInterstitialAdsLoader().interstitialAd = interstitialAd;
                return unit;
        }
    }
}
