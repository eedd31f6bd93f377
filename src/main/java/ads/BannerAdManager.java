/*
 * Builds and requests a medium-rectangle Ad Manager banner for the stored activity, or reports
 * failure at once when AdConditions refuses ads. loadBanner creates a fresh view on each call,
 * attaches the load and paid-event listeners to it, then starts a default request. The container
 * and onLoaded callback go to AdViewListener together with the wrapped failure callback.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.splash.CallbackWrapper;
import ads.dispatch.PaidEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.AdConditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BannerAdManager {
    public final Activity activity;
    public final String adUnitId;
    public final AdSize adSize;
    /**
     * Replaced by each loadBanner call that passes the ad checks; it stays null until the first
     * such call.
     */
    public AdManagerAdView adView;

    public final void loadBanner(FrameLayout container, Function1 onLoaded, Function0 onFailure) {
        Activity activity = this.activity;
        // Both checks read the activity. If either one fails, no view is created and onFailure
        // runs synchronously on the caller's thread.
        if (AdConditions.canLoadAds(activity) && AdConditions.isAdAllowed(activity)) {
            CallbackWrapper failureCallback = new CallbackWrapper(4, onFailure);
            (this.adView = new AdManagerAdView(activity)).setAdUnitId(adUnitId);
            AdManagerAdView adView = this.adView;
            if (adView != null) {
                adView.setAdSizes(adSize);
            }
            BaseAdView adView1 = this.adView;
            if (adView1 != null) {
                adView1.setAdListener(new AdViewListener(this, container, onLoaded, failureCallback, 1));
            }
            BaseAdView adView2 = this.adView;
            if (adView2 != null) {
                adView2.setOnPaidEventListener(new PaidEventListener(this, 17));
            }
            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            BaseAdView adView3 = this.adView;
            if (adView3 != null) {
                adView3.loadAd(request);
            }
            return;
        }
        onFailure.invoke();
    }

    public BannerAdManager(Activity activity, String adUnitId) {
        super();
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
        this.adUnitId = adUnitId;
        // The size is fixed, so every banner from this manager requests MEDIUM_RECTANGLE.
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        Intrinsics.checkNotNullExpressionValue(size, "MEDIUM_RECTANGLE");
        this.adSize = size;
    }
}
