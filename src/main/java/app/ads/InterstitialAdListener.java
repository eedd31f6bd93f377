/*
 * Drives an interstitial load through a shared AdState that holds a main-thread handler, a pending
 * timeout task and a pending ad. On a successful load the timeout is cancelled and, if the handler
 * is still set, the loaded and ready callbacks fire and the handler is cleared. Showing the ad or
 * failing to load it clears the pending ad, and either a load or a display failure fires the
 * failure callback.
 */
package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.appevents.AdLoadTimeout;

import ads.InterstitialAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener implements MaxAdListener {
    /**
     * Shared with the code that starts the load; a non-null handler marks a load that is still
     * waiting for its outcome.
     */
    public final AdState adState;
    public final Function0 onLoaded;
    public final Function0 onReady;
    public final Function0 onFailed;

    public InterstitialAdListener(AdState adState, Function0 onLoaded, Function0 onReady, Function0 onFailed) {
        this.adState = adState;
        this.onLoaded = onLoaded;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // Unlike a load failure, a display failure leaves the pending ad in place.
        Function0 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
        int state = InterstitialAdManager.DEFAULT_STATE;
    }

    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // The ad has been shown, so it no longer counts as pending.
        this.adState.pendingAd = null;
    }

    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        int state = InterstitialAdManager.DEFAULT_STATE;
    }

    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // Clears the pending ad so a failed load does not leave one marked as waiting.
        this.adState.pendingAd = null;
        Function0 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
        int state = InterstitialAdManager.DEFAULT_STATE;
    }

    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        AdState adState = this.adState;
        AdLoadTimeout timeoutRunnable = adState.timeoutRunnable;
        if (timeoutRunnable != null) {
            Handler handler = adState.handler;
            if (handler != null) {
                // Cancelling the timeout first stops it from running after a successful load.
                handler.removeCallbacks(timeoutRunnable);
            }
        }
        // The load already timed out; callbacks were handled there.
        if (this.adState.handler == null) {
            return;
        }
        // onLoaded runs before onReady. Both run only while handler is still set.
        Function0 loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke();
        }
        Function0 readyCallback = this.onReady;
        if (readyCallback != null) {
            readyCallback.invoke();
        }
        // With the handler cleared, a second onAdLoaded returns early at the check above, so the
        // callbacks fire at most once per load.
        this.adState.handler = null;
    }
}
