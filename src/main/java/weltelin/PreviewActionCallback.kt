/*
 * Builds the result for a preview-screen action, chosen by kind. Kinds 0 and 1 return the preview
 * and exit dialogs; kind 2 handles leaving the preview; kinds 3 and above finish the activity.
 * Kind 2 closes at once when isPreviewVisible is set. Otherwise it reads an ad status and a
 * minimum gap from AdsConfigUtils, then either runs the kind 4 continuation directly or starts an
 * ad flow that receives that continuation. Status 1 loads through InterstitialAdManager and status
 * 2 through AdState; each first shows a full-screen dialog when native_full_status is 1.
 */
package weltelin

import android.content.Context

import app.ads.AdState
import ads.FullScreenAdDialog
import ads.InterstitialAdManager
import ads2.AdsLoadingDialog
import prefs.AppPrefs
import app.preview.AdDialogAction
import app.preview.AdDismissCallback
import app.preview.AdFlowAction
import app.preview.BasePreviewActivity
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.ui.base.AdCallbackAction
import com.example.keyboardcute.ui.base.AdsDispatcher
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity
import dialogs.ExitDialog
import dialogs.PreviewDialog
import kotlin.jvm.internal.Ref

/**
 * invoke returns Any so that kinds 0 and 1 can return a dialog while the other kinds return Unit.
 */
class PreviewActionCallback(
    private val activity: PreviewKeyboardActivity,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> PreviewDialog(activity)

            1 -> ExitDialog(activity)

            2 -> {
                if (!PreviewKeyboardActivity.isPreviewVisible) {
                    val admobAd = InterstitialAdManager(activity, "ca-app-pub-0000000000000000/0000000000")
                    val status = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("inter_active_keyboard_status", 1)
                    // continuation run once the ad flow is done or skipped
                    val nextButtonListener = PreviewActionCallback(activity, 4)

                    // Despite the name, this is the number of milliseconds since AppPrefs' last ad
                    // click. Example: a click 3000 ms ago with time_show_ads at its default of 1
                    // gives 3000 > 1, so an ad is tried.
                    val lastAdClickTime = System.currentTimeMillis() - AppPrefs.getInstance().lastAdClickTime
                    val allowBackAd = lastAdClickTime > activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("time_show_ads", 1)

                    if (allowBackAd) {
                        // This when has no else branch, so a status other than 0, 1 or 2 shows no
                        // ad and never runs the continuation.
                        when (status) {
                            0 -> nextButtonListener()

                            1 -> {
                                // The loading dialog is shown and showingAd set before any
                                // full-screen content appears.
                                (activity as BasePreviewActivity).loadingDialog?.show()
                                AppPrefs.getInstance().showingAd = true
                                if (activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                                        .getInt("native_full_status", 1) == 1
                                ) {
                                    // AdDismissCallback gets kind 2 here and kind 3 in the status
                                    // 2 branch, with the same continuation in both.
                                    activity.adDialog = FullScreenAdDialog(
                                        activity,
                                        AdDismissCallback(2, nextButtonListener),
                                    )
                                    activity.adDialog!!.show()
                                }
                                // AdsDispatcher and AdFlowAction each receive the same
                                // continuation along with the activity.
                                admobAd.loadAd(
                                    AdsDispatcher(activity, admobAd, nextButtonListener, 1),
                                    AdFlowAction(activity, nextButtonListener, 3),
                                )
                            }

                            2 -> {
                                // The AdState is held in a Ref so that AdCallbackAction reaches
                                // the same instance that loadAd is called on.
                                val adsLoadingRef = Ref.ObjectRef<AdState>()
                                adsLoadingRef.element = AdState(activity)
                                (activity as BasePreviewActivity).loadingDialog?.show()
                                AppPrefs.getInstance().showingAd = true
                                if (activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                                        .getInt("native_full_status", 1) == 1
                                ) {
                                    activity.adDialog = FullScreenAdDialog(
                                        activity,
                                        AdDismissCallback(3, nextButtonListener),
                                    )
                                    activity.adDialog!!.show()
                                }
                                // Unlike status 1, neither callback here receives the kind 4
                                // continuation; AdCallbackAction gets the ref and kind 3, and
                                // AdDialogAction gets kind 2.
                                adsLoadingRef.element.loadAd(
                                    AdCallbackAction(activity, adsLoadingRef, 3),
                                    AdDialogAction(activity, 2),
                                )
                            }
                        }
                    } else {
                        nextButtonListener()
                    }
                } else {
                    // While the preview is visible, leaving skips ads entirely: it finishes,
                    // clears the flag and restores MainActivity.previousScreen.
                    activity.finish()
                    PreviewKeyboardActivity.isPreviewVisible = false
                    AppPrefs.restoreScreen(MainActivity.previousScreen)
                }
                Unit
            }

            3 -> {
                // Kind 3 finishes and clears fromPreviewKeyboard without restoring the previous
                // screen.
                activity.finish()
                MainActivity.fromPreviewKeyboard = false
                Unit
            }

            else -> {
                // Kind 4 and above finish and restore previousScreen; this is the continuation
                // that kind 2 builds.
                activity.finish()
                AppPrefs.restoreScreen(MainActivity.previousScreen)
                Unit
            }
        }
    }
}
