/*
 * Wraps one of three no-argument actions of the wallpaper child fragment as a Kotlin Function0,
 * selected by a fixed index.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import com.example.keyboardcute.ui.wallpaper.WallpaperChildFragment;


public final class WallpaperChildFunction0 implements Function0 {
    public final int index;
    public final WallpaperChildFragment fragment;

    public WallpaperChildFunction0(WallpaperChildFragment wallpaperChildFragment, int i) {
        this.index = i;
        this.fragment = wallpaperChildFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        WallpaperChildFragment wallpaperChildFragment = this.fragment;
        // Index 0 calls showNoNetworkToast, 1 resetInterLoading, and any other value
        // readTypeArgument, whose result is returned unchanged.
        switch (i) {
            case 0:
                return WallpaperChildFragment.showNoNetworkToast(wallpaperChildFragment);
            case 1:
                return WallpaperChildFragment.resetInterLoading(wallpaperChildFragment);
            default:
                return WallpaperChildFragment.readTypeArgument(wallpaperChildFragment);
        }
    }
}
