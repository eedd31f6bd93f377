/*
 * Requests one native ad and reports it through two callbacks, with a main-thread handler posting
 * a 10 second timeout. A non-null handler field means the load is still waiting. Whichever of ad
 * arrival, load failure or timeout comes first clears that field, and any later one sees null and
 * does nothing. loadState is static, so it holds the outcome of the most recent load across all
 * instances.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.AdConditions;

/**
 * Loads one AdMob native ad under a 10 second timeout. onLoaded receives the NativeAd; onFailed
 * runs (with the ad held so far, normally null) when ads may not be loaded, the load fails or the
 * time runs out, at most once per load.
 */
public final class AdmobNativeAdLoader {
    /** The outcome of the last load: 0 none yet, 1 loaded, 2 failed. */
    public static int loadState = 0;
    public final Context context;
    public final String adUnitId;
    public Handler handler;
    public Runnable timeoutRunnable;
    public NativeAd ad;

    public AdmobNativeAdLoader(Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void loadAd(Function1 onLoaded, Function1 onFailed) {
        // Checked before anything is posted: when ads are off or not ready, no handler or timeout
        // exists and onFailed runs synchronously.
        if (!(AdConditions.isAdEnabled(context) && AdConditions.isReady(context))) {
            loadState = 2;
            onFailed.invoke(null);
            return;
        }
        // The main looper makes the timeout, and the failure callback it triggers, run on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        // Runs onFailed once: the timeout and the failure listener both go through it; the
        // dispatcher cancels the pending timeout, then the handler is cleared so the other path
        // does nothing.
        DialogCallbackDispatcher failed = new DialogCallbackDispatcher(14, this, onFailed);
        Runnable fail = () -> {
            if (this.handler != null) {
                loadState = 2;
                failed.invoke();
                this.handler = null;
            }
        };
        this.timeoutRunnable = fail;
        // Example: a load started at t=0 with no answer runs fail at t=10000 ms, which sets
        // loadState to 2 and reports failure. An ad arriving at t=12 s then finds handler null and
        // is destroyed.
        handler.postDelayed(fail, 10000L);
        AdLoader loader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    Handler pending = this.handler;
                    if (pending == null) {
                        // Too late: the timeout has already reported failure.
                        nativeAd.destroy();
                        return;
                    }
                    // The timeout is removed before the handler is cleared, so fail can no longer
                    // fire for this load.
                    pending.removeCallbacks(fail);
                    this.handler = null;
                    this.ad = nativeAd;
                    loadState = 1;
                    onLoaded.invoke(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        fail.run();
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}
