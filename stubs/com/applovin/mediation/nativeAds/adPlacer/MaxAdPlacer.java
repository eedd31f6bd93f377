/*
 * Stand-in for the AppLovin MAX SDK's native ad placer (com.applovin:applovin-sdk, not served): no ad is ever placed, so its posted
 * refresh step does nothing.
 */
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer placer) {
    }
}
