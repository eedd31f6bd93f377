/*
 * Wraps one of three no-argument actions of the fluid preview screen as a Kotlin Function0,
 * selected by a fixed index and applied to the held activity.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity;


public final class FluidPreviewFunction0 implements Function0 {
    public final int index;
    public final FluidPreviewActivity activity;

    public FluidPreviewFunction0(FluidPreviewActivity fluidPreviewActivity, int i) {
        this.index = i;
        this.activity = fluidPreviewActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        FluidPreviewActivity fluidPreviewActivity = this.activity;
        // Index 0 calls finishAfterInterAd, 1 calls finishAfterBackAd, and any other value calls
        // applyWallpaperSettings; the handler's return value is passed back unchanged.
        switch (i) {
            case 0:
                return FluidPreviewActivity.finishAfterInterAd(fluidPreviewActivity);
            case 1:
                return FluidPreviewActivity.finishAfterBackAd(fluidPreviewActivity);
            default:
                return FluidPreviewActivity.applyWallpaperSettings(fluidPreviewActivity);
        }
    }
}
