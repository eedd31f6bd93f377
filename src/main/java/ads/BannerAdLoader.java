/*
 * Each loadBanner call builds a fresh AdView, stores it in adView and starts the request.
 * AdViewListener (kind 0) and PaidEventListener (kind 18) read that field back. Putting the view
 * into the container and calling onLoaded are left to AdViewListener, and revenue logging is left
 * to PaidEventListener.
 */
package ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.dispatch.PaidEventListener;
import app.ads.splash.CallbackWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.AdConditions;

/**
 * Loads an anchored adaptive banner, as wide as the screen, into a container. The banner is added
 * to the container only once it has loaded.
 */
public final class BannerAdLoader {
    public final Activity activity;
    public final String adUnitId;
    public AdView adView;

    public BannerAdLoader(Activity activity, String adUnitId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * onLoaded receives the banner view; onFailure runs when ads may not be loaded or the load
     * fails. Either may be null.
     */
    public final void loadBanner(FrameLayout container, Function1 onLoaded, Function0 onFailure) {
        if (AdConditions.canLoadAds(activity) && AdConditions.isAdAllowed(activity)) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Screen width in dp, truncated: 1080 px at density 2.75 gives 392.7, so 392.
            int widthDp = (int) (metrics.widthPixels / metrics.density);
            AdView view = new AdView(activity);
            view.setAdUnitId(adUnitId);
            view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
            // Stored before the listener is attached, because AdViewListener reads this field
            // instead of holding the view; a second call replaces it.
            this.adView = view;
            view.setAdListener(new AdViewListener(this, container, onLoaded, new CallbackWrapper(4, onFailure), 0));
            view.setOnPaidEventListener(new PaidEventListener(this, 18));
            view.loadAd(new AdRequest.Builder().build());
            return;
        }
        // The null check makes onFailure optional on this synchronous path.
        if (onFailure != null) {
            onFailure.invoke();
        }
    }
}
