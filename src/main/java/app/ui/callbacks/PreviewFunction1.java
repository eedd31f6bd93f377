/*
 * Dispatches twelve single-argument callbacks of the wallpaper preview screen through one Kotlin
 * Function1 class. These are native-ad results, the back-button click, and the completion of seven
 * separate file downloads. The index fixed at construction chooses the handler and the type the
 * argument is cast to, and the handler's result is returned as is.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import com.downloader.Error;


public final class PreviewFunction1 implements Function1 {
    public final int index;
    public final PreviewWallpaperActivity activity;

    public PreviewFunction1(PreviewWallpaperActivity previewWallpaperActivity, int i) {
        this.index = i;
        this.activity = previewWallpaperActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        PreviewWallpaperActivity previewWallpaperActivity = this.activity;
        // 0 and 1 take a NativeAd, 2 a MaxNativeAdView, 3 a Boolean, 4 an AppCompatImageView, and
        // 5 onward a download Error; any wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return PreviewWallpaperActivity.showNativeAd(previewWallpaperActivity, (NativeAd) obj);
            case 1:
                return PreviewWallpaperActivity.onInitAdFailed(previewWallpaperActivity, (NativeAd) obj);
            case 2:
                return PreviewWallpaperActivity.addMaxAdView(previewWallpaperActivity, (MaxNativeAdView) obj);
            case 3:
                return PreviewWallpaperActivity.onInitAdLoadFailed(previewWallpaperActivity, (Boolean) obj);
            case 4:
                return PreviewWallpaperActivity.showBackAd(previewWallpaperActivity, (AppCompatImageView) obj);
            // Cases 5 to 10 and the default each end a different download: coating 2, coating 4,
            // 4D background, wallpaper, video, coating 1, and coating 3 for any index above 10 or
            // below 0.
            case 5:
                return PreviewWallpaperActivity.finishAfterCoating2Download(previewWallpaperActivity, (Error) obj);
            case 6:
                return PreviewWallpaperActivity.finishAfterCoating4Download(previewWallpaperActivity, (Error) obj);
            case 7:
                return PreviewWallpaperActivity.finishAfterBg4DDownload(previewWallpaperActivity, (Error) obj);
            case 8:
                return PreviewWallpaperActivity.finishAfterWallpaperDownload(previewWallpaperActivity, (Error) obj);
            case 9:
                return PreviewWallpaperActivity.finishAfterVideoDownload(previewWallpaperActivity, (Error) obj);
            case 10:
                return PreviewWallpaperActivity.finishAfterCoating1Download(previewWallpaperActivity, (Error) obj);
            default:
                return PreviewWallpaperActivity.finishAfterCoating3Download(previewWallpaperActivity, (Error) obj);
        }
    }
}
