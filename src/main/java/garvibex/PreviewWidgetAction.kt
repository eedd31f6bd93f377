/*
 * Acts as a no-argument function object built from a fragment and a kind. Invoking it reads the
 * fragment's fields at that moment, so a null loading dialog or ad loader makes that step do
 * nothing.
 */
package garvibex

import app.garvibex.PreviewWidgetDialogFragment
import com.example.keyboardcute.until.App

/**
 * The interstitial callbacks of the widget preview dialog (DialogCallbackDispatcher 0 and 1).
 * kind 0: the AdMob interstitial was dismissed; 1: it was shown, so the loading dialog goes;
 * 2: the MAX interstitial was dismissed. Once an interstitial is gone it no longer counts as the
 * second action's ad, and the full-screen native dialog behind it ends and carries on with pinning.
 */
class PreviewWidgetAction(
    private val fragment: PreviewWidgetDialogFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 1, including 0 and 2, takes the else path.
        when (kind) {
            1 -> fragment.loadingDialog?.dismiss()
            else -> {
                App.instance.showAdsSecondAction = false
                fragment.nativeAdLoader?.dismissWithMode(6)
            }
        }
    }
}
