/*
 * Each step is null-safe. With no loading dialog or native loader set on the fragment, the flag is
 * still cleared and the rest is skipped without error.
 */
package app.garvibex

import com.example.keyboardcute.until.App

/**
 * The interstitial before pinning failed to load (kind 4 AdMob, 5 MAX): the loading dialog goes,
 * the ad is no longer counted as showing, and the full-screen native dialog ends (at once with no
 * ad, else after its countdown and close), which carries on with pinning.
 */
class AdsFailedListener(
    private val fragment: PreviewWidgetDialogFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.loadingDialog?.dismiss()
        App.instance.showAdsSecondAction = false
        fragment.nativeAdLoader?.dismissWithMode(5)
    }
}
