package com.example.keyboardcute.ui.splash;

import android.util.Log;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.splash.InterstitialShowTask;

import splashads.SplashAction;

import kl.o_2;

import m3.f_2;

import wl.l_2;

public final class SplashCallback implements l_2 {
    /**
     * Selects what invoke expects: 0 a Boolean, 1 an AdManagerAdView, and any other value an
     * InterstitialAd; a mismatched argument throws ClassCastException at the cast.
     */
    public final int callbackType;
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity, int i) {
        this.callbackType = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same unit value, so callers get no result from invoke.
        o_2 unit = o_2.a;
        int i = this.callbackType;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                String str = SplashActivity.currentScreen;
                // Only true leads to showing the interstitial; false returns without doing
                // anything.
                if (bool.booleanValue()) {
                    SplashAction splashAction = new SplashAction(splashActivity, 3);
                    splashActivity.loadState.showInterstitial(splashActivity, new InterstitialShowTask(splashActivity, splashAction));
                }
                return unit;
            case 1:
                AdManagerAdView adManagerAdView = (AdManagerAdView) obj;
                String str2 = SplashActivity.currentScreen;
                Log.d("TAG2332sd", "onAdLoader MREC: ");
                // Two separate jobs are started, one for each SplashActivity$loadMrecSplash class.
                kotlinx.coroutines.a_2.r(f_2.D(splashActivity), null, null, new SplashActivity$loadMrecSplash$1$1(splashActivity, null), 3);
                kotlinx.coroutines.a_2.r(f_2.D(splashActivity), null, null, new SplashActivity$loadMrecSplash$1$2(splashActivity, null), 3);
                return unit;
            default:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                String str3 = SplashActivity.currentScreen;
                Log.d("TAG2332sd", "onLoadAdSuccess INTER: ");
                // The loaded ad is handed to loadState, and nothing is shown from this branch.
                splashActivity.loadState.setInterstitialAd(interstitialAd);
                return unit;
        }
    }
}
