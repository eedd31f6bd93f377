/*
 * Turns the end of a full-screen ad into one callback: onDismissed runs when the ad is hidden
 * after showing, or when it fails to display. Load success and load failure are ignored, so
 * loading has to be handled by other code.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAdListener implements MaxAdListener {
    public final Function0 onDismissed;

    public DismissAdListener(Function0 onDismissed) {
        this.onDismissed = onDismissed;
    }

    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // Treated like a dismissal, so the caller's continuation runs whether or not the ad was
        // ever shown.
        Function0 dismissedCallback = this.onDismissed;
        if (dismissedCallback != null) {
            dismissedCallback.invoke();
        }
    }

    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Function0 dismissedCallback = this.onDismissed;
        if (dismissedCallback != null) {
            dismissedCallback.invoke();
        }
    }

    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
    }

    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }
}
