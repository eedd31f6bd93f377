/*
 * Receives the outcome of a native ad request that NativeAdManager starts, and writes it back into
 * that manager. A successful load cancels the pending timeout and drops the manager's handler. It
 * then destroys the ad the manager held before, stores the new ad and view, and hands the view to
 * onLoaded. A failed load only runs the failure callback, which NativeAdManager builds from its
 * onDone callback.
 */
package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.appevents.AdLoadTimeout;

import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final NativeAdManager manager;
    public final Function1 onLoaded;
    public final Function0 onFailed;

    public NativeAdLoadListener(NativeAdManager manager, Function1 onLoaded, DialogCallbackDispatcher onFailed) {
        this.manager = manager;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    public final void onNativeAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        Function0 failedCallback = this.onFailed;
        if (failedCallback != null) {
            failedCallback.invoke();
        }
    }

    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        NativeAdManager manager = this.manager;
        AdLoadTimeout timeoutRunnable = manager.timeoutRunnable;
        if (timeoutRunnable != null) {
            Handler handler = manager.handler;
            if (handler != null) {
                handler.removeCallbacks(timeoutRunnable);
            }
        }
        // Cleared once the timeout is cancelled; the next loadAd call sets a fresh handler.
        manager.handler = null;
        MaxNativeAdLoader maxNativeAdLoader;
        MaxAd previousAd = manager.loadedAd;
        // Destroys only when a previous ad and a loader both exist; on the first load loadedAd is
        // null and nothing is destroyed.
        if (!(previousAd == null || (maxNativeAdLoader = manager.adLoader) == null)) {
            maxNativeAdLoader.destroy(previousAd);
        }
        manager.loadedAd = maxAd;
        // Overwrites the view that loadAd stored with the one reported here; no null check is made
        // on it, and onLoaded receives the same value.
        manager.nativeAdView = maxNativeAdView;
        Function1 loadedCallback = this.onLoaded;
        if (loadedCallback != null) {
            loadedCallback.invoke(maxNativeAdView);
        }
    }
}
