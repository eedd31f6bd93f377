/*
 * Reacts to full-screen interstitial events for either InterstitialAdManager (type 0) or
 * InterstitialAdHolder (other types). Dismissal and failure to show both run onDismissed, so
 * callers continue the same way in either case. Showing the ad schedules onShowed for one second
 * later and clears the target's stored ad so it is not shown again.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import tasks.CallbackRunnable;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final int type;
    public final Function0 onDismissed;
    /**
     * Cast to InterstitialAdManager for type 0 and to InterstitialAdHolder otherwise.
     */
    public final Object target;
    public final Function0 onShowed;

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                Log.d("TAG133666", "show:2222 ");
                if (onDismissed != null) {
                    onDismissed.invoke();
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                Log.d("TAG133666", "show:2222 ");
                if (onDismissed != null) {
                    onDismissed.invoke();
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                Log.d("TAG133666", "show:3333 ");
                // The stored ad is left in place on this path, so a later show call would try the
                // same ad again.
                if (onDismissed != null) {
                    onDismissed.invoke();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                Log.d("TAG133666", "show:3333 ");
                if (onDismissed != null) {
                    onDismissed.invoke();
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                Log.d("TAG133666", "show:4444 ");
                // new Handler() binds to the calling thread's looper and throws if that thread has
                // none. onShowed is wrapped in a CallbackRunnable and posted 1000 ms later.
                new Handler().postDelayed(new CallbackRunnable(1, onShowed), 1000L);
                ((InterstitialAdManager) target).interstitialAd = null;
                return;
            default:
                Log.d("TAG133666", "show:4444 ");
                new Handler().postDelayed(new CallbackRunnable(2, onShowed), 1000L);
                ((InterstitialAdHolder) target).interstitialAd = null;
                return;
        }
    }

    public InterstitialShowCallback(Function0 onDismissed, Object target, Function0 onShowed, int type) {
        super();
        this.type = type;
        this.onDismissed = onDismissed;
        this.target = target;
        this.onShowed = onShowed;
    }
}
