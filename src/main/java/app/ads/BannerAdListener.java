package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import app.ads.splash.CallbackWrapper;
import app.ads2.AdaptiveBannerLoader;

import wl.a_2;
import wl.l_2;
import app.util2.g_2;

/**
 * Reports banner results. On load it marks the loader loaded and puts the loader's view into the
 * container. A load failure or a display failure runs onFailed.
 */
public final class BannerAdListener implements MaxAdViewAdListener {
    public final AdaptiveBannerLoader bannerLoader;
    public final a_2 onFailed;
    public final ViewGroup container;
    public final l_2 onLoaded;

    public BannerAdListener(CallbackWrapper callbackWrapper, AdaptiveBannerLoader bannerLoader, FrameLayout frameLayout) {
        this.onFailed = callbackWrapper;
        this.bannerLoader = bannerLoader;
        this.container = frameLayout;
        // This constructor always leaves onLoaded null, so only the container receives the banner
        // view.
        this.onLoaded = null;
    }

    public final void onAdClicked(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdCollapsed(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        g_2.f(maxAd, "ad");
        g_2.f(maxError, "error");
        a_2 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    public final void onAdDisplayed(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdExpanded(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdHidden(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        g_2.f(adUnitId, "adUnitId");
        g_2.f(maxError, "error");
        a_2 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    public final void onAdLoaded(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
        AdaptiveBannerLoader loader = this.bannerLoader;
        loader.isLoaded = true;
        ViewGroup viewGroup = this.container;
        // A reloaded banner can reuse the same adView, which is already a child here. Clearing
        // first avoids adding a view that still has a parent, which Android rejects.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        if (viewGroup != null) {
            viewGroup.addView((MaxAdView) loader.adView);
        }
        l_2 loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke((MaxAdView) loader.adView);
        }
    }
}
