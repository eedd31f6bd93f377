/*
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk, not served by the registry): class MaxNativeAdView: inflates the binder's layout into itself and finds
 * the asset views by the binder's ids; nothing is ever rendered into it here.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final View mainView;
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        this.mainView = LayoutInflater.from(context).inflate(binder.layoutResourceId, this, false);
        addView(mainView);
    }

    public View getMainView() {
        return mainView;
    }

    public TextView getTitleTextView() {
        return (TextView) findViewById(binder.titleTextViewId);
    }

    public TextView getBodyTextView() {
        return (TextView) findViewById(binder.bodyTextViewId);
    }

    public TextView getAdvertiserTextView() {
        return (TextView) findViewById(binder.advertiserTextViewId);
    }

    public ImageView getIconImageView() {
        return (ImageView) findViewById(binder.iconImageViewId);
    }

    public Button getCallToActionButton() {
        return (Button) findViewById(binder.callToActionButtonId);
    }

    public void recycle() {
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
