/*
 * Receives interstitial load results for either InterstitialAdManager (type 0) or
 * InterstitialAdHolder (any other type) and writes the outcome into that target's fields. A
 * failure clears the stored ad and runs onFailure. A success cancels the pending timeout and
 * stores the ad; it runs the success callbacks only if the target still has a handler, then clears
 * that handler. Type 0 expects Function0 callbacks, while other types expect Function1 callbacks
 * that receive the ad.
 */
package ads;

import android.os.Handler;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int type;
    /**
     * Cast to InterstitialAdManager when type is 0 and to InterstitialAdHolder otherwise. A target
     * of the wrong class throws ClassCastException on the first callback.
     */
    public final Object target;
    public final Function0 onFailure;
    public final Function onSuccess;
    public final Function onSuccessExtra;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                ((InterstitialAdManager) target).interstitialAd = null;
                if (onFailure != null) {
                    onFailure.invoke();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                ((InterstitialAdHolder) target).interstitialAd = null;
                if (onFailure != null) {
                    onFailure.invoke();
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                InterstitialAdManager manager = (InterstitialAdManager) target;
                com.facebook.appevents.AdLoadTimeout timeoutRunnable = manager.timeoutRunnable;
                if (timeoutRunnable != null) {
                    Handler handler = manager.handler;
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                }
                // The ad is stored before the handler check, so a late result is still available
                // to showAd even when no callback fires.
                manager.interstitialAd = interstitialAd;
                // Callbacks fire only while the handler is still set
                if (manager.handler != null) {
                    Function0 success = (Function0) onSuccess;
                    if (success != null) {
                        success.invoke();
                    }
                    Function0 successExtra = (Function0) onSuccessExtra;
                    if (successExtra != null) {
                        successExtra.invoke();
                    }
                    // Example: loadAd is called twice before either result arrives. The first
                    // result finds the handler set by the second call, fires its own success
                    // callbacks and clears the handler, so the second result only stores its ad.
                    manager.handler = null;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                InterstitialAdHolder holder = (InterstitialAdHolder) target;
                Runnable timeoutRunnable = holder.timeoutRunnable;
                if (timeoutRunnable != null) {
                    Handler handler = holder.handler;
                    if (handler != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                }
                holder.interstitialAd = interstitialAd;
                // Callbacks fire only while the handler is still set
                if (holder.handler != null) {
                    // Same flow as type 0, but both callbacks receive the loaded ad. A Function0
                    // here would throw ClassCastException.
                    Function1 success = (Function1) onSuccess;
                    if (success != null) {
                        success.invoke(interstitialAd);
                    }
                    Function1 successExtra = (Function1) onSuccessExtra;
                    if (successExtra != null) {
                        successExtra.invoke(interstitialAd);
                    }
                    holder.handler = null;
                }
                return;
            }
        }
    }

    public InterstitialLoadCallback(Object target, Function0 onFailure, Function onSuccess, Function onSuccessExtra, int type) {
        super();
        this.type = type;
        this.target = target;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.onSuccessExtra = onSuccessExtra;
    }
}
