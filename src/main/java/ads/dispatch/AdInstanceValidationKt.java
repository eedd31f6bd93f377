/*
 * Three static checks, one for each kind of loaded ad: fullscreen id_2, banner x5_2 and native
 * xm_2. Each passes its instance to xl.g_2.f with a label that names that kind.
 */
package ads.dispatch;

import com.ironsource.id_2;
import com.ironsource.j0_2;
import com.ironsource.x5_2;
import com.ironsource.xm_2;

/** Type-specific validation for loaded ad instances. */
public abstract class AdInstanceValidationKt {

    public static void validateFullscreen(final j0_2 requirement, final id_2 fullscreen) {
        xl.g_2.f(fullscreen, "fullscreenAdInstance");
    }

    public static void validateBanner(final j0_2 requirement, final x5_2 banner) {
        xl.g_2.f(banner, "bannerAdInstance");
    }

    public static void validateNative(final j0_2 requirement, final xm_2 nativeAd) {
        xl.g_2.f(nativeAd, "nativeAdInstance");
    }

}
