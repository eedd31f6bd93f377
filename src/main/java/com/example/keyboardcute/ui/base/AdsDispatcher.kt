/*
 * Implements () -> Unit so an instance can be handed to the ad manager directly as the
 * load-success lambda.
 */
package com.example.keyboardcute.ui.base

import ads.InterstitialAdManager
import app.preview.AdDialogAction
import app.preview.AdFlowAction
import app.preview.BasePreviewActivity
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.WidgetUtils

/**
 * Success handler of an interstitial load on the keyboard preview (the BasePreviewActivity side of
 * BaseActivity.showAdWithFallback): the loading dialog closes and the ad shows; its dismissal ends
 * the flow through AdFlowAction 0, which runs next unless the full-screen native dialog does.
 * kind names the call site (1: the preview's back flow).
 */
class AdsDispatcher(
    val activity: BasePreviewActivity,
    val adManager: InterstitialAdManager,
    val next: (() -> Any?)?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The status bar turns black while the ad covers the screen.
        WidgetUtils.setStatusBarColor(activity, R.color.black)
        activity.loadingDialog?.dismiss()
        // The ad is shown from the block given to launchMain, after the loading dialog has been
        // dismissed; AdFlowAction carries next, AdDialogAction only the activity.
        WidgetUtils.launchMain(activity) {
            adManager.showAd(activity, AdFlowAction(activity, next, 0), AdDialogAction(activity, 0))
        }
    }
}
