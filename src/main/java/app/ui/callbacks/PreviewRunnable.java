/*
 * Runs one of three view-display steps of the wallpaper preview screen as a Runnable, so the step
 * can be posted to a handler or view, chosen by a fixed index.
 */
package app.ui.callbacks;

import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity;

public final class PreviewRunnable implements Runnable {
    public final int index;
    public final PreviewWallpaperActivity activity;

    public PreviewRunnable(PreviewWallpaperActivity previewWallpaperActivity, int i) {
        this.index = i;
        this.activity = previewWallpaperActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        PreviewWallpaperActivity previewWallpaperActivity = this.activity;
        // Index 0 shows the image wallpaper, 1 the video view, and any other value the 4D view.
        switch (i) {
            case 0:
                PreviewWallpaperActivity.showImageWallpaper(previewWallpaperActivity);
                return;
            case 1:
                PreviewWallpaperActivity.showVideoView(previewWallpaperActivity);
                return;
            default:
                PreviewWallpaperActivity.showView4d(previewWallpaperActivity);
                return;
        }
    }
}
