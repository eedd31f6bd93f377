/*
 * Holds the state of the pending MAX load: pendingAd, its timeout runnable and the handler that
 * posted it. loadAd replaces all three on every call. showAd reads pendingAd and swaps its
 * listener, so load callbacks stop applying once the ad is shown.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher;
import com.facebook.appevents.AdLoadTimeout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import util.AdConditions;

/**
 * Loads and shows one AppLovin MAX interstitial at a time (the MAX counterpart of
 * ads.InterstitialAdManager). A non-null handler marks a load still waiting for its result; a load
 * gives up after 10 seconds.
 */
public final class AdState {
    public final Activity activity;
    public final String adUnitId = "YOUR_MAX_INTER_AD_UNIT_ID";
    public MaxInterstitialAd pendingAd;
    public AdLoadTimeout timeoutRunnable;
    public Handler handler;

    public AdState(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * onLoaded runs once the ad is ready; onFailed when ads may not be loaded (at once), the load
     * fails or the time runs out.
     */
    public final void loadAd(Function0 onLoaded, Function0 onFailed) {
        // When ads may not load, nothing is posted and pendingAd keeps any earlier ad.
        if (!(AdConditions.canLoadAds(activity) && AdConditions.isAdAllowed(activity))) {
            onFailed.invoke();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        AdLoadTimeout timeoutRunnable = new AdLoadTimeout(19, this, onFailed);
        this.timeoutRunnable = timeoutRunnable;
        // Posted before the request starts, so a load that never answers still ends after 10000
        // ms.
        handler.postDelayed(timeoutRunnable, 10000L);
        // Cancels the timeout and drops the handler before onFailed runs.
        DialogCallbackDispatcher failedCallback = new DialogCallbackDispatcher(16, this, onFailed);
        // A new ad object is made for every load, and any earlier pendingAd is simply replaced.
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
        this.pendingAd = ad;
        ad.setListener(new InterstitialAdListener(this, onLoaded, null, failedCallback));
        ad.loadAd();
    }

    /**
     * Shows the loaded ad; onDismissed runs when it is closed or fails to show. With no ad ready,
     * onDismissed runs at once so the caller never waits.
     */
    public final void showAd(Activity activity, Function0 onDismissed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MaxInterstitialAd ad = this.pendingAd;
        // isReady is false while the ad has not loaded, so that case falls through to onDismissed.
        if (ad != null && ad.isReady()) {
            ad.setListener(new DismissAdListener(onDismissed));
            // The ad is shown on the activity passed in, which may differ from the one it was
            // loaded with.
            ad.showAd(activity);
            return;
        }
        onDismissed.invoke();
    }
}
