/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxNativeAd (assets of a native ad; none is ever loaded here).
 */
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    protected MaxNativeAd() {
    }

    public boolean performClick() {
        return false;
    }
}
