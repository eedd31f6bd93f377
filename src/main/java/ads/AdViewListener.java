/*
 * Receives AdMob banner callbacks and moves the loaded banner into the container given at
 * construction. The banner is read from the owner's adView field when the load finishes, not
 * captured when the listener is made.
 */
package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.splash.CallbackWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banner listener shared by two owners. Kind 0 expects a BannerAdLoader owner, kind 1 a
 * BannerAdManager. A loaded banner replaces whatever the container holds and is handed to
 * onLoaded; a failed load runs onFailure.
 */
public final class AdViewListener extends AdListener {
    public final Object owner;
    public final FrameLayout container;
    public final Function1 onLoaded;
    public final CallbackWrapper onFailure;
    public final int kind;

    public AdViewListener(Object owner, FrameLayout container, Function1 onLoaded, CallbackWrapper onFailure, int kind) {
        this.owner = owner;
        this.container = container;
        this.onLoaded = onLoaded;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        // Any kind other than 0 is cast to BannerAdManager, so an owner of the wrong class throws
        // ClassCastException here.
        BaseAdView adView = kind == 0 ? ((BannerAdLoader) owner).adView : ((BannerAdManager) owner).adView;
        if (adView == null) {
            return;
        }
        // A view can have only one parent, so a banner still attached elsewhere is detached first;
        // addView would throw otherwise.
        if (adView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        if (onLoaded != null) {
            onLoaded.invoke(adView);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A null adError throws here, before onFailure runs.
        Intrinsics.checkNotNullParameter(adError, "adError");
        onFailure.invoke();
    }
}
