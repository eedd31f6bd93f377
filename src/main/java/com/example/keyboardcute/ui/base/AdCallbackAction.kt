/*
 * Turns an integer type into one of four ad actions when invoked. Types 0 to 2 pass the fragment
 * and the ad-state reference to static BaseFragment helpers. Any other type treats the target as a
 * preview activity, blacks out its status bar, dismisses its loading dialog and then shows the ad
 * on the main thread.
 */
package com.example.keyboardcute.ui.base

import app.ads.AdState
import app.preview.AdDialogAction
import app.preview.BasePreviewActivity
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.WidgetUtils
import kotlin.jvm.internal.Ref

class AdCallbackAction(
    val target: Any,
    val ref: Ref.ObjectRef<*>,
    val type: Int
) : () -> Unit {
    /**
     * The Ref type argument is erased, so these casts are unchecked. A target or reference that
     * doesn't match the type code fails with ClassCastException only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> BaseFragment.showInterFail1Coroutine(target as BaseFragment<*>, ref as Ref.ObjectRef<AdState>)
            1 -> BaseFragment.showAdsInterCoroutine(target as BaseFragment<*>, ref as Ref.ObjectRef<AdState>)
            2 -> BaseFragment.showAdsInterFailCoroutine(target as BaseFragment<*>, ref as Ref.ObjectRef<AdState>)
            else -> {
                val activity = target as BasePreviewActivity
                WidgetUtils.setStatusBarColor(activity, R.color.black)
                activity.loadingDialog?.dismiss()
                WidgetUtils.launchMain(activity) {
                    // The element is read inside the launched block, so the ad state held at that
                    // moment is shown, not the one present at construction.
                    val adState = ref.element as AdState
                    adState.showAd(activity, AdDialogAction(activity, 1))
                }
            }
        }
    }
}
