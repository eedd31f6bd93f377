/*
 * Wraps one AdmobNativeAdLoader per ad unit and turns its untyped callbacks into a typed success
 * callback and a failure callback with no argument.
 */
package nativead

import android.content.Context
import ads.AdmobNativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The language screens' AdMob native ad: hands on to [AdmobNativeAdLoader]. onAdLoaded receives
 * the ad; onAdFailedToLoad runs when none comes.
 */
class NativeAdLanguage(context: Context, adUnitId: String) {
    private val loader = AdmobNativeAdLoader(context, adUnitId)

    fun loadAdLanguage(onAdLoaded: (NativeAd) -> Unit, onAdFailedToLoad: () -> Unit) {
        // The success value is cast to NativeAd, so any other object throws ClassCastException,
        // and the failure's argument is dropped.
        loader.loadAd({ ad: Any? -> onAdLoaded(ad as NativeAd) }, { _: Any? -> onAdFailedToLoad() })
    }
}
