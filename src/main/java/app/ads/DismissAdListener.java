package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.InterstitialAdManager;

import wl.a_2;
import app.util2.g_2;

/**
 * Runs onDismissed when the ad is hidden or fails to display, so the caller continues either way.
 * Load events do not call it.
 */
public final class DismissAdListener implements MaxAdListener {
    public final a_2 onDismissed;

    public DismissAdListener(a_2 onDismissed) {
        this.onDismissed = onDismissed;
    }

    public final void onAdClicked(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    /**
     * A display failure counts as a close, so the flow waiting on the ad is not left waiting.
     */
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        g_2.f(maxAd, "ad");
        g_2.f(maxError, "error");
        int state = InterstitialAdManager.state;
        a_2 dismissedCallback = this.onDismissed;
        if (dismissedCallback != null) {
            dismissedCallback.invoke();
        }
    }

    public final void onAdDisplayed(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdHidden(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
        int state = InterstitialAdManager.state;
        a_2 dismissedCallback = this.onDismissed;
        if (dismissedCallback != null) {
            dismissedCallback.invoke();
        }
    }

    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        g_2.f(adUnitId, "adUnitId");
        g_2.f(maxError, "error");
        int state = InterstitialAdManager.state;
    }

    public final void onAdLoaded(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }
}
