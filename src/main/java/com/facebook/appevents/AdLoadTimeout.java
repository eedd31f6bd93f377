/*
 * The app's own load-timeout runnable (not a Facebook SDK class, though it sits in this package).
 * Kind 7: an InterstitialAdManager load timed out; kind 12: a NativeAdManager
 * load timed out; kind 19: an AdState load timed out. Each clears the owner's handler (so a late
 * result is ignored) and reports failure.
 */
package com.facebook.appevents;

import app.ads.AdState;
import app.ads.NativeAdManager;
import ads.InterstitialAdManager;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind decides both the class that owner is cast to and the function type that callback is cast
 * to. If the three don't match, run throws ClassCastException.
 */
public final class AdLoadTimeout implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Typed as the raw kotlin.Function, so one field can hold a no-argument callback for kinds 7
     * and 19 or a one-argument callback for kind 12. Null means nobody is notified.
     */
    public final Function callback;

    public AdLoadTimeout(int kind, Object owner, Function callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((InterstitialAdManager) owner).handler = null;
                ((InterstitialAdManager) owner).interstitialAd = null;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                return;
            // Kind 12 clears only the handler and calls its callback with Boolean.TRUE; the other
            // kinds call theirs with no argument.
            case 12:
                ((NativeAdManager) owner).handler = null;
                if (callback != null) {
                    ((Function1) callback).invoke(Boolean.TRUE);
                }
                return;
            // Every kind other than 7 and 12 lands here, not only 19, and its owner is treated as
            // an AdState.
            default:
                ((AdState) owner).handler = null;
                ((AdState) owner).pendingAd = null;
                if (callback != null) {
                    ((Function0) callback).invoke();
                }
                return;
        }
    }
}
