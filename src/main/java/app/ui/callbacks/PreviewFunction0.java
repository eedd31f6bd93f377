/*
 * Exposes five no-argument actions of the wallpaper preview screen through one Kotlin Function0
 * class. It ranges from finishing the screen to building the loading dialog and video player. A
 * fixed index picks the action.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;


public final class PreviewFunction0 implements Function0 {
    public final int index;
    public final PreviewWallpaperActivity activity;

    public PreviewFunction0(PreviewWallpaperActivity previewWallpaperActivity, int i) {
        this.index = i;
        this.activity = previewWallpaperActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PreviewWallpaperActivity previewWallpaperActivity = this.activity;
        // Index 0 calls finishActivity, 1 finishFromBackButton, 2 launchVideoWallpaperPicker, 3
        // createLoadingDialog, and any other value setupVideoPlayer; results pass through
        // unchanged.
        switch (i) {
            case 0:
                return PreviewWallpaperActivity.finishActivity(previewWallpaperActivity);
            case 1:
                return PreviewWallpaperActivity.finishFromBackButton(previewWallpaperActivity);
            case 2:
                return PreviewWallpaperActivity.launchVideoWallpaperPicker(previewWallpaperActivity);
            case 3:
                return PreviewWallpaperActivity.createLoadingDialog(previewWallpaperActivity);
            default:
                return PreviewWallpaperActivity.setupVideoPlayer(previewWallpaperActivity);
        }
    }
}
