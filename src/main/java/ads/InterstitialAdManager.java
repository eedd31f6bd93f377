/*
 * Loads one interstitial through the Google Mobile Ads SDK and shows it later in a given activity.
 * loadAd checks AdConditions, records the pending handler and timeout runnable, and passes the
 * callbacks to a type-0 InterstitialLoadCallback, which stores the ad on this object. showAd then
 * attaches an InterstitialShowCallback and a paid-event listener and shows the ad. That callback
 * clears interstitialAd once the ad is on screen, so a later showAd falls back to onDismissed
 * until another load succeeds.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.splash.CallbackWrapper;
import ads.dispatch.PaidEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import util.AdConditions;
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads and shows one interstitial at a time. A non-null handler marks a load still waiting
 * for its result.
 */
public final class InterstitialAdManager {
    public Handler handler;
    /**
     * Stored so that onAdLoaded and showAd can remove it from the handler; it is replaced on every
     * allowed loadAd.
     */
    public com.facebook.appevents.AdLoadTimeout timeoutRunnable;
    public InterstitialAd interstitialAd;
    public final Context context;
    public final String adUnitId;
    public static final int DEFAULT_STATE = 0;

    public final void loadAd(Function0 onSuccess, Function0 onFailure) {
        RequestConfiguration configuration = new RequestConfiguration.Builder().build();
        Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
        // Applies a default-built configuration to the SDK globally on every call, before the ad
        // checks run.
        MobileAds.setRequestConfiguration(configuration);
        Context context = this.context;
        if (AdConditions.canLoadAds(context) && AdConditions.isAdAllowed(context)) {
            // Each allowed call replaces handler and timeoutRunnable. The load callback reads
            // these fields when its result arrives, so overlapping loads see the newest values.
            handler = new Handler(Looper.getMainLooper());
            timeoutRunnable = new com.facebook.appevents.AdLoadTimeout(7, this, onFailure);
            CallbackWrapper successCallback = new CallbackWrapper(3, onSuccess);
            DialogCallbackDispatcher failureCallback = new DialogCallbackDispatcher(this, onFailure);
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, failureCallback, successCallback, null, 0);
            InterstitialAd.load(context, adUnitId, request, loadCallback);
            return;
        }
        // A refused load fails synchronously and leaves interstitialAd and the handler unchanged.
        onFailure.invoke();
    }

    public final void showAd(Activity activity, Function0 onDismissed, Function0 onShowed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.interstitialAd != null) {
            Log.d("TAG133666", "show:1111 ");
            com.facebook.appevents.AdLoadTimeout timeoutRunnable = this.timeoutRunnable;
            if (timeoutRunnable != null) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacks(timeoutRunnable);
                }
            }
            // With the handler cleared here, a load result that arrives later stores its ad but
            // fires no success callbacks.
            this.handler = null;
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new InterstitialShowCallback(onDismissed, this, onShowed, 0));
            }
            InterstitialAd ad1 = this.interstitialAd;
            if (ad1 != null) {
                ad1.setOnPaidEventListener(new PaidEventListener(this, 15));
            }
            InterstitialAd ad2 = this.interstitialAd;
            if (ad2 != null) {
                ad2.show(activity);
            }
        } else {
            // No ad is loaded, so the caller goes straight to its dismissal continuation.
            onDismissed.invoke();
        }
    }

    public InterstitialAdManager(Context context, String adUnitId) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
