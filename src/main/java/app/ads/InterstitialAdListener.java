package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.appevents.d;

import ads.InterstitialAdManager;

import wl.a_2;
import app.util2.g_2;

/**
 * Tracks one interstitial load. Success cancels the pending timeout, then fires onLoaded and
 * onReady once. A load failure clears pendingAd and fires onFailed.
 */
public final class InterstitialAdListener implements MaxAdListener {
    public final AdState adState;
    public final a_2 onLoaded;
    public final a_2 onReady;
    public final a_2 onFailed;

    public InterstitialAdListener(AdState adState, a_2 onLoaded, a_2 onReady, a_2 onFailed) {
        this.adState = adState;
        this.onLoaded = onLoaded;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    public final void onAdClicked(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
    }

    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        g_2.f(maxAd, "ad");
        g_2.f(maxError, "error");
        a_2 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
        int state = InterstitialAdManager.state;
    }

    public final void onAdDisplayed(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
        this.adState.pendingAd = null;
    }

    public final void onAdHidden(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
        int state = InterstitialAdManager.state;
    }

    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        g_2.f(adUnitId, "adUnitId");
        g_2.f(maxError, "error");
        this.adState.pendingAd = null;
        a_2 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
        int state = InterstitialAdManager.state;
    }

    public final void onAdLoaded(MaxAd maxAd) {
        g_2.f(maxAd, "ad");
        AdState adState = this.adState;
        // Cancel the timeout first so it cannot run after a load that succeeded.
        d timeoutRunnable = adState.timeoutRunnable;
        if (timeoutRunnable != null) {
            Handler handler = adState.timeoutHandler;
            if (handler != null) {
                handler.removeCallbacks(timeoutRunnable);
            }
        }
        // The load already timed out; callbacks were handled there.
        if (this.adState.timeoutHandler == null) {
            return;
        }
        // onLoaded runs before onReady. Both run only while timeoutHandler is still set.
        a_2 loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke();
        }
        a_2 readyCallback = this.onReady;
        if (readyCallback != null) {
            readyCallback.invoke();
        }
        // Nulling the handler marks this load as handled. A repeated onAdLoaded then returns early
        // above and does not fire the callbacks again.
        this.adState.timeoutHandler = null;
    }
}
