/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxNativeAdView: inflates the binder's layout into itself and finds
 * the asset views by the binder's ids; nothing is ever rendered into it here.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        addView(LayoutInflater.from(context).inflate(binder.layoutResourceId, this, false));
    }

    /** Forwards a click on a rendered asset to its ad (no ad is ever rendered here). */
    public static void b(MaxNativeAd ad, View view) {
        ad.performClick();
    }

    /** Posted after a render to lay the view out again (no ad is ever rendered here). */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }
}
