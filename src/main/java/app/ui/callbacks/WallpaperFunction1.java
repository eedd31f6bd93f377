/*
 * Funnels five single-argument callbacks of the wallpaper fragment through one Kotlin Function1
 * class. These cover two native-ad load results, the app-bar ad click, and two slider-ad results.
 * The index fixed at construction picks the handler.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.keyboardcute.ui.wallpaper.WallpaperFragment;
import com.google.android.gms.ads.nativead.NativeAd;


public final class WallpaperFunction1 implements Function1 {
    public final int index;
    public final WallpaperFragment fragment;

    public WallpaperFunction1(WallpaperFragment wallpaperFragment, int i) {
        this.index = i;
        this.fragment = wallpaperFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        WallpaperFragment wallpaperFragment = this.fragment;
        // Every index except 2 casts the argument to NativeAd; 2 expects the clicked
        // ConstraintLayout, and a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return WallpaperFragment.onAdsNativeFragmentLoaded(wallpaperFragment, (NativeAd) obj);
            case 1:
                return WallpaperFragment.onAdsNativeFragmentFailed(wallpaperFragment, (NativeAd) obj);
            case 2:
                return WallpaperFragment.onAppbarAdsClicked(wallpaperFragment, (ConstraintLayout) obj);
            case 3:
                return WallpaperFragment.onAdsSliderLoaded(wallpaperFragment, (NativeAd) obj);
            default:
                return WallpaperFragment.onAdsSliderFailed(wallpaperFragment, (NativeAd) obj);
        }
    }
}
