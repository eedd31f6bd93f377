/*
 * Routes one of six single-argument callbacks of the fluid preview screen through a Kotlin
 * Function1, covering the back and apply clicks plus native-ad load results from two ad sources.
 * The index fixed at construction picks the handler, and the argument is cast to the type that
 * handler expects.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity;
import com.google.android.gms.ads.nativead.NativeAd;


public final class FluidPreviewFunction1 implements Function1 {
    public final int index;
    public final FluidPreviewActivity activity;

    public FluidPreviewFunction1(FluidPreviewActivity fluidPreviewActivity, int i) {
        this.index = i;
        this.activity = fluidPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        FluidPreviewActivity fluidPreviewActivity = this.activity;
        // 0 expects an AppCompatImageView, 1 a LinearLayout, 2 and 3 a NativeAd, 4 a
        // MaxNativeAdView, and any other index a Boolean; a wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return FluidPreviewActivity.onBackButtonClick(fluidPreviewActivity, (AppCompatImageView) obj);
            case 1:
                return FluidPreviewActivity.onApplyWallpaperClick(fluidPreviewActivity, (LinearLayout) obj);
            case 2:
                return FluidPreviewActivity.onNativeAdLoaded(fluidPreviewActivity, (NativeAd) obj);
            case 3:
                return FluidPreviewActivity.onNativeAdFailed(fluidPreviewActivity, (NativeAd) obj);
            case 4:
                return FluidPreviewActivity.onMaxAdLoaded(fluidPreviewActivity, (MaxNativeAdView) obj);
            default:
                return FluidPreviewActivity.onMaxAdFailed(fluidPreviewActivity, (Boolean) obj);
        }
    }
}
