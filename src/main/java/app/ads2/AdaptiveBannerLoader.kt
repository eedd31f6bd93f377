package app.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import app.ads.BannerAdListener
import app.ads.splash.CallbackWrapper

/**
 * The fields are typed Any? and each method casts them to the type it needs.
 */
class AdaptiveBannerLoader {

    @JvmField
    var isLoaded: Boolean = false
    var adUnitId: Any? = null
    val activity: Any?
    val tag: Any?
    @JvmField
    var adView: Any? = null



    constructor(activity: Activity) {
        this.activity = activity
        val bannerAdUnitId = "YOUR_AD_UNIT_ID"
        adUnitId = bannerAdUnitId
        tag  = "MaxAdaptiveBanner"
    }

    fun loadBannerAd(layout: FrameLayout?) {
        var activity = activity as Activity
        val unitId = adUnitId as String?
        var isConnected = false
        try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // When there is no connection, or the lookup threw, no ad view is built and adView keeps
        // its previous value.
        if(!isConnected){
            return
        }
        val cbWrapper = CallbackWrapper(7, null)

        // Create the adView
        adView = MaxAdView(unitId, activity)
        (adView as MaxAdView).setListener(BannerAdListener(cbWrapper, this, layout))
        if ((adView as? View)?.getParent() != null) {
            ((adView as MaxAdView).getParent() as ViewGroup).removeAllViews()
        }

        // Add the adView to the view hierarchy
        layout?.addView((adView as MaxAdView))
        // The banner is 50dp tall on phones and 90dp on tablets, converted to pixels. For example,
        // 50dp at density 2.0 gives 100px.
        val heightDp = 50
        val heightPx = AppLovinSdkUtils.dpToPx(
            activity,
            if (activity?.let { AppLovinSdkUtils.isTablet(it) } == true) 90 else heightDp
        )
        (adView as? MaxAdView)?.setLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                heightPx
            )
        )
        (adView as? MaxAdView)?.setRevenueListener(com.facebook.k_2(0))
        (adView as? MaxAdView)?.loadAd()
    }

}
