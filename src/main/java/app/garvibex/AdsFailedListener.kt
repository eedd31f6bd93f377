package app.garvibex

import com.example.keyboardcute.until.App

/**
 * The interstitial before pinning failed to load (kind 4 AdMob, 5 MAX): the loading dialog goes
 * and the ad is no longer counted as showing.
 */
class AdsFailedListener(
    private val fragment: PreviewWidgetDialogFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.loadingDialog?.dismiss()
        App.instance.showAdsSecondAction = false
    }
}
