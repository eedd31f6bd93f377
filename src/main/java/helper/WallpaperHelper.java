/*
 * Has only static methods behind a private constructor. Both setters pass a null crop hint, so the
 * whole bitmap is used, and allow backup. Failures from WallpaperManager reach the caller as
 * IOException.
 */
package helper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/** Sets a bitmap as the home-screen or the lock-screen wallpaper. */
public final class WallpaperHelper {
    private WallpaperHelper() {
    }

    public static void setHomeWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
