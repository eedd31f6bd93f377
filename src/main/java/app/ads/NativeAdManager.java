/*
 * Loads one native ad at a time and holds the loaded ad, its view and the loader that produced it.
 * loadAd checks two app conditions and, if either fails, reports onDone(true) at once. Otherwise
 * it posts a main-thread timeout, builds a view binder for the big or small layout, and asks a new
 * MaxNativeAdLoader to fill the view. NativeAdLoadListener then writes the outcome into handler,
 * loadedAd and nativeAdView, so these fields are shared with it and with the timeout task.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher;
import com.facebook.appevents.AdLoadTimeout;
import com.facebook.MaxLogListener;

import util.AdConditions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdManager {
    public final Context context;
    /**
     * Always true from the constructor, so loadAd picks the big layout with its media view.
     */
    public final boolean bigLayout;
    /**
     * Replaced by a new loader on each loadAd call that passes the conditions.
     */
    public MaxNativeAdLoader adLoader;
    /**
     * Created on each load to post the timeout on the main looper; NativeAdLoadListener nulls it
     * after a successful load.
     */
    public Handler handler;
    public AdLoadTimeout timeoutRunnable;
    public final String adUnitId = "YOUR_MAX_NATIVE_AD_UNIT_ID";
    public MaxAd loadedAd;
    public MaxNativeAdView nativeAdView;

    public NativeAdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.bigLayout = true;
    }

    public final void loadAd(Function1 onLoaded, Function1 onDone) {
        MaxNativeAdViewBinder maxNativeAdViewBinder;
        Context context = this.context;
        if (AdConditions.isAdEnabled(context) && AdConditions.isReady(context)) {
            Handler handler = new Handler(Looper.getMainLooper());
            this.handler = handler;
            // Gives up if no ad has loaded within 10 seconds.
            AdLoadTimeout timeoutRunnable = new AdLoadTimeout(12, this, onDone);
            this.timeoutRunnable = timeoutRunnable;
            handler.postDelayed(timeoutRunnable, 10000);
            // Built from the same onDone as the timeout task and handed to the listener as its
            // failure callback.
            DialogCallbackDispatcher failedCallback = new DialogCallbackDispatcher(17, this, onDone);
            String str = this.adUnitId;
            Intrinsics.checkNotNullParameter(str, "idNativeAds");
            // The small banner layout has no media view, so its binder leaves out
            // setMediaContentViewGroupId.
            if (this.bigLayout) {
                maxNativeAdViewBinder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native_layout_inflate).setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body).setAdvertiserTextViewId(R.id.ad_headline).setStarRatingContentViewGroupId(R.id.ad_stars).setIconImageViewId(R.id.ad_app_icon).setMediaContentViewGroupId(R.id.ad_media).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
            } else {
                maxNativeAdViewBinder = new MaxNativeAdViewBinder.Builder(R.layout.max_native_banner_view_inflate).setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body).setAdvertiserTextViewId(R.id.ad_headline).setStarRatingContentViewGroupId(R.id.ad_stars).setIconImageViewId(R.id.ad_app_icon).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
            }
            // This is the view the loader is asked to fill; on success the listener may replace
            // the stored reference with the view the SDK returns.
            MaxNativeAdView maxNativeAdView = new MaxNativeAdView(maxNativeAdViewBinder, context);
            this.nativeAdView = maxNativeAdView;
            MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(str, context);
            this.adLoader = maxNativeAdLoader;
            maxNativeAdLoader.setRevenueListener(new MaxLogListener(2));
            MaxNativeAdLoader listenerLoader = this.adLoader;
            if (listenerLoader != null) {
                // The listener is attached before the request starts so that the load outcome
                // reaches it.
                listenerLoader.setNativeAdListener(new NativeAdLoadListener(this, onLoaded, failedCallback));
            }
            MaxNativeAdLoader requestLoader = this.adLoader;
            if (requestLoader != null) {
                // Starts the request; the result comes back through NativeAdLoadListener.
                requestLoader.loadAd(maxNativeAdView);
                return;
            }
            return;
        }
        // Reached when either condition fails: no loader, handler or timeout is created and onDone
        // receives TRUE straight away.
        onDone.invoke(Boolean.TRUE);
    }
}
