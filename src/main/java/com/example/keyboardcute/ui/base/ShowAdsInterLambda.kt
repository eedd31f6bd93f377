/*
 * Shows an interstitial through the manager, wrapping the activity and dismissal callback in flow
 * and dialog actions that are both built with mode 0.
 */
package com.example.keyboardcute.ui.base

import ads.InterstitialAdManager
import app.preview.AdDialogAction
import app.preview.AdFlowAction
import app.preview.BasePreviewActivity

internal suspend fun showAdsInterLambda(
    adManager: InterstitialAdManager,
    activity: BasePreviewActivity,
    onDismiss: () -> Unit
) {
    val flowAction = AdFlowAction(activity, onDismiss, 0)
    val dialogAction = AdDialogAction(activity, 0)
    adManager.showAd(activity, flowAction, dialogAction)
}
