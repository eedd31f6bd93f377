/*
 * Packs one of four set-now dialog callbacks of the fluid preview screen into a single Kotlin
 * Function1. It holds both the activity and the dialog binding, so the static handler gets them
 * together with the callback argument. The index chosen at construction decides which handler runs
 * and what type the argument is cast to.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.SetNowDialogBinding;


public final class FluidDialogFunction1 implements Function1 {
    public final int index;
    public final FluidPreviewActivity activity;
    public final SetNowDialogBinding owner;

    public FluidDialogFunction1(FluidPreviewActivity fluidPreviewActivity, SetNowDialogBinding setNowDialogBinding, int i) {
        this.index = i;
        this.activity = fluidPreviewActivity;
        this.owner = setNowDialogBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        FluidPreviewActivity fluidPreviewActivity = this.activity;
        SetNowDialogBinding setNowDialogBinding = this.owner;
        // Indexes 0 and 1 expect a NativeAd, 2 a MaxNativeAdView, and any other value a Boolean; a
        // mismatched argument throws ClassCastException, and the handler's result is returned
        // unchanged.
        switch (i) {
            case 0:
                return FluidPreviewActivity.onDownloadAdLoaded(fluidPreviewActivity, setNowDialogBinding, (NativeAd) obj);
            case 1:
                return FluidPreviewActivity.onDownloadAdHidden(fluidPreviewActivity, setNowDialogBinding, (NativeAd) obj);
            case 2:
                return FluidPreviewActivity.onDownloadMaxAdLoaded(fluidPreviewActivity, setNowDialogBinding, (MaxNativeAdView) obj);
            default:
                return FluidPreviewActivity.onDownloadProgressDone(fluidPreviewActivity, setNowDialogBinding, (Boolean) obj);
        }
    }
}
