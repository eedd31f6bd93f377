/*
 * Relays banner ad events from the MAX SDK to a shared AdaptiveBannerLoader and a host container.
 * When a banner loads, the loader is flagged as loaded and its ad view replaces whatever the
 * container held. A failure to load or display fires the failure callback instead. Click, expand,
 * collapse, display and hide events only check that the ad is non-null.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import app.ads.splash.CallbackWrapper;
import app.ads2.AdaptiveBannerLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final AdaptiveBannerLoader bannerLoader;
    /**
     * Takes no arguments and runs on a load failure or a display failure; when null, failures are
     * silently ignored.
     */
    public final Function0 onFailed;
    public final ViewGroup container;
    public final Function1 onLoaded;

    public BannerAdListener(CallbackWrapper callbackWrapper, AdaptiveBannerLoader bannerLoader, FrameLayout frameLayout) {
        this.onFailed = callbackWrapper;
        this.bannerLoader = bannerLoader;
        this.container = frameLayout;
        // No loaded callback is passed in, so onLoaded stays null for listeners built here and
        // onAdLoaded only updates the loader and the container.
        this.onLoaded = null;
    }

    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdCollapsed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        Function0 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdExpanded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        Function0 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        AdaptiveBannerLoader loader = this.bannerLoader;
        // Flags the shared loader as holding a loaded banner; nothing in this listener clears the
        // flag on a later failure.
        loader.isLoaded = true;
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // Removing every child first also detaches the loader's view if it is already in this
            // container, since addView throws when the child still has a parent.
            viewGroup.removeAllViews();
        }
        if (viewGroup != null) {
            // Throws ClassCastException if the loader's adView is not a MaxAdView.
            viewGroup.addView((MaxAdView) loader.adView);
        }
        Function1 loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke((MaxAdView) loader.adView);
        }
    }
}
