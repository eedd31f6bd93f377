/*
 * Bundles four set-now dialog callbacks of the wallpaper preview screen into one Kotlin Function1.
 * It holds the activity and the dialog binding so each static handler receives both along with the
 * callback argument. The index chosen at construction selects the handler and fixes the argument's
 * expected type.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.SetNowDialogBinding;


public final class PreviewDialogFunction1 implements Function1 {
    public final int index;
    public final PreviewWallpaperActivity activity;
    public final SetNowDialogBinding owner;

    public PreviewDialogFunction1(PreviewWallpaperActivity previewWallpaperActivity, SetNowDialogBinding setNowDialogBinding, int i) {
        this.index = i;
        this.activity = previewWallpaperActivity;
        this.owner = setNowDialogBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        PreviewWallpaperActivity previewWallpaperActivity = this.activity;
        SetNowDialogBinding setNowDialogBinding = this.owner;
        // Indexes 0 and 1 cast the argument to NativeAd, 2 to MaxNativeAdView, and any other value
        // to Boolean; a mismatch throws ClassCastException before the handler runs.
        switch (i) {
            case 0:
                return PreviewWallpaperActivity.onDownloadDialogAdLoaded(previewWallpaperActivity, setNowDialogBinding, (NativeAd) obj);
            case 1:
                return PreviewWallpaperActivity.onDownloadDialogAdFailed(previewWallpaperActivity, setNowDialogBinding, (NativeAd) obj);
            case 2:
                return PreviewWallpaperActivity.onDownloadDialogMaxAdLoaded(previewWallpaperActivity, setNowDialogBinding, (MaxNativeAdView) obj);
            default:
                return PreviewWallpaperActivity.onDownloadDialogFailed(previewWallpaperActivity, setNowDialogBinding, (Boolean) obj);
        }
    }
}
