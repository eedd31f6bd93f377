/*
 * Gives every screen the same start-up order (localized context, binding, content view, loading
 * dialog, connectivity receiver, then setupView) and unregisters the receiver with the activity.
 * Its ad side is a chain: showAdsInter decides whether an interstitial is due, opens the loading
 * and full-screen dialogs and starts the load; the app.preview callback objects then call the
 * companion handlers, which restore the status bar, close dialogs and finish through
 * markAdsShownAndRun. lastStopTime, stamped at that finish, is what the next showAdsInter measures
 * its gap from, and showingAd marks the span in between.
 */
package com.example.keyboardcute.ui.base

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import prefs.AppPrefs
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.until.App
import com.example.keyboardcute.until.WidgetUtils
import ads.FullScreenAdDialog
import ads.InterstitialAdManager
import ads2.AdsLoadingDialog
import app.preview.ActivityAction
import app.preview.AdDismissAction
import app.preview.AdDismissCallback
import app.preview.AdShowAction
import app.preview.BaseFragmentDispatch
import app.preview.NetworkChangeReceiver

/**
 * Base for the app's screens: applies the stored app language, builds the binding from
 * getViewBinding, sets it as the content and then runs setupView. While the screen exists a NetworkChangeReceiver calls checkInternet on
 * connectivity changes. It also runs the activity form of the interstitial flow, whose callback
 * classes (app.preview) call back into the companion handlers below.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Created in onCreate, shown while an interstitial loads, and closed by the handlers below or
     * when the screen stops.
     */
    @JvmField
    var dialogLoadingAds: AdsLoadingDialog? = null

    /**
     * Null until showAdsInter builds one for a load; each such load replaces the previous
     * instance.
     */
    @JvmField
    var dialogFullScreenAdmob: FullScreenAdDialog? = null

    /**
     * Cleared by NetworkChangeReceiver while a check runs and set again 1 s later, so a burst of
     * broadcasts leads to one check.
     */
    @JvmField
    var internetReconnectDelay = true

    /**
     * Kept so onDestroy unregisters the very receiver registered in onCreate.
     */
    private var networkReceiver: NetworkChangeReceiver? = null

    abstract fun getViewBinding(): VB

    abstract fun setupView()

    /**
     * Every screen reads its resources in the app language stored by the language screen (the
     * system language while none is stored), as the keyboard preview does.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(WidgetUtils.createLocalizedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView uses its root and before setupView reads
        // its views.
        binding = getViewBinding()
        setContentView(binding.root)
        dialogLoadingAds = AdsLoadingDialog(this)
        val receiver = NetworkChangeReceiver(this)
        networkReceiver = receiver
        // The implicit connectivity broadcast is deprecated, hence the suppression; the receiver
        // stays registered from here until onDestroy.
        @Suppress("DEPRECATION")
        registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        setupView()
    }

    override fun onStop() {
        super.onStop()
        // The loading dialog never outlives the screen's visibility: it is closed whenever the
        // screen stops, even in the middle of a load.
        dialogLoadingAds?.dismiss()
    }

    override fun onDestroy() {
        networkReceiver?.let { unregisterReceiver(it) }
        networkReceiver = null
        super.onDestroy()
    }

    /**
     * Called on each connectivity change; screens that react to the network override it.
     */
    open fun checkInternet() {
    }

    /**
     * Records an analytics event name.
     */
    fun trackingAllEvents(event: String) {
        AppPrefs.getInstance().tracker.track(event)
    }

    /**
     * While set, the app's return-to-foreground flow is skipped (App.onStart reads it), so nothing
     * opens over a dialog this screen is showing.
     */
    fun setNativeFullResumeShowing(showing: Boolean) {
        App.instance?.suppressResume = showing
    }

    /**
     * Same gate as BaseFragment.showAdsInter: 0 runs the callback with no ad, 1 loads and shows
     * through adManager. Within the "time_show_ads" gap since the last ad the callback runs at once.
     * With showNetworkNotice, type 0 and a failed load show the no-network toast instead of going
     * on.
     */
    fun showAdsInter(
        interAds: InterstitialAdManager?,
        adsType: Int,
        showNetworkNotice: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        val prefs = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // With "time_show_ads" at 30000 and the last ad closed 10000 ms ago, 10000 > 30000 is
        // false and the callback runs without an ad; with the default 1, any gap over 1 ms passes.
        if (System.currentTimeMillis() - AppPrefs.getInstance().lastStopTime > prefs.getInt("time_show_ads", 1)) {
            when (adsType) {
                0 -> if (showNetworkNotice) {
                    WidgetUtils.showCustomToast(this, this, getString(R.string.no_network))
                } else {
                    callback?.invoke()
                }

                1 -> {
                    // Without a manager the flow goes on with no ad, and no dialog or showingAd
                    // flag is touched.
                    if (interAds == null) {
                        callback?.invoke()
                        return
                    }
                    // The loader and showingAd are set before the load starts; markAdsShownAndRun
                    // clears showingAd when the flow ends.
                    dialogLoadingAds?.show()
                    AppPrefs.getInstance().showingAd = true
                    // Same key and default that handleNativeFullResumeResult reads, so both agree
                    // on whether this dialog exists; its AdDismissCallback holds the callback for
                    // the flow's end.
                    if (prefs.getInt("native_full_status", 1) == 1) {
                        dialogFullScreenAdmob = FullScreenAdDialog(this, AdDismissCallback(0, callback))
                        dialogFullScreenAdmob?.show()
                    }
                    // The first action receives the manager, which it needs to show a loaded ad;
                    // the second receives only the callback, and with showNetworkNotice it is the
                    // BaseFragmentDispatch variant carrying true.
                    interAds.loadAd(
                        ActivityAction(this, interAds, callback, 0),
                        if (showNetworkNotice) BaseFragmentDispatch(true, this, callback, 2) else AdShowAction(this, callback, 0)
                    )
                }

                else -> callback?.invoke()
            }
        } else {
            // Within the gap no dialog opens and no flag changes; only the callback runs.
            callback?.invoke()
        }
    }

    // Handlers invoked by the ad callback classes.
    companion object {

        /**
         * The ad loaded: closes the loading dialog and shows it once the screen is resumed.
         */
        @JvmStatic
        fun showAdWithFallback(self: BaseActivity<*>, adManager: InterstitialAdManager, callback: (() -> Unit)?) {
            // The status bar turns black for the ad, and the show is handed to
            // WidgetUtils.launchWhenResumed after the loading dialog has closed.
            WidgetUtils.setStatusBarColor(self, R.color.black)
            self.dialogLoadingAds?.dismiss()
            WidgetUtils.launchWhenResumed(self) {
                adManager.showAd(self, AdShowAction(self, callback, 0), AdDismissAction(self, 0))
            }
        }

        /**
         * As showAdWithFallback, for a flow that reaches here without the entry method having set
         * showingAd.
         */
        @JvmStatic
        fun showInterAdsWithLoader(self: BaseActivity<*>, adManager: InterstitialAdManager, callback: (() -> Unit)?) {
            WidgetUtils.setStatusBarColor(self, R.color.black)
            AppPrefs.getInstance().showingAd = true
            self.dialogLoadingAds?.dismiss()
            WidgetUtils.launchWhenResumed(self) {
                adManager.showAd(self, AdShowAction(self, callback, 0), AdDismissAction(self, 0))
            }
        }

        @JvmStatic
        fun dismissFullScreenAdmob(self: BaseActivity<*>) {
            // Back to transparent, undoing the black set when the ad was shown.
            WidgetUtils.setStatusBarColor(self, R.color.transparent)
            self.dialogLoadingAds?.dismiss()
            // No callback runs here; the dialog's AdDismissCallback, built in showAdsInter, ends
            // the flow when it closes.
            self.dialogFullScreenAdmob?.dismissWithMode(6)
        }

        /**
         * Ends the ad flow: showingAd is cleared before the callback and the close time stamped
         * after it.
         */
        @JvmStatic
        fun markAdsShownAndRun(self: BaseActivity<*>, callback: (() -> Unit)?) {
            // Because the stamp comes last, a callback that itself calls showAdsInter still
            // compares against the previous ad's close time.
            AppPrefs.getInstance().showingAd = false
            callback?.invoke()
            AppPrefs.getInstance().lastStopTime = System.currentTimeMillis()
        }

        @JvmStatic
        fun closeNativeFullAdsAndRun(self: BaseActivity<*>, callback: (() -> Unit)?) {
            // The dialog is closed before the flow ends, so the callback never runs with it still
            // open.
            self.dialogFullScreenAdmob?.dismissWithMode(6)
            markAdsShownAndRun(self, callback)
        }

        @JvmStatic
        fun closeResumeAdsAndRun(self: BaseActivity<*>, callback: (() -> Unit)?) {
            // Ends without markAdsShownAndRun: showingAd and lastStopTime stay as they were, so no
            // new gap starts.
            self.setNativeFullResumeShowing(false)
            callback?.invoke()
        }

        @JvmStatic
        fun dismissLoadingAdsAndRun(self: BaseActivity<*>, callback: (() -> Unit)?) {
            // Runs the callback at once and leaves showingAd and lastStopTime untouched, unlike
            // markAdsShownAndRun.
            WidgetUtils.setStatusBarColor(self, R.color.transparent)
            self.dialogLoadingAds?.dismiss()
            callback?.invoke()
        }

        @JvmStatic
        fun closeResumeAdsAndRecord(self: BaseActivity<*>, callback: (() -> Unit)?) {
            // Reopens App's return-to-foreground flow, then ends the ad flow and stamps the close
            // time.
            self.setNativeFullResumeShowing(false)
            markAdsShownAndRun(self, callback)
        }

        /**
         * With the full-screen dialog on (native_full_status 1, the default) its dismissal runs the
         * callback, so only the dialogs close here; otherwise the flow ends at once.
         */
        @JvmStatic
        fun handleNativeFullResumeResult(self: BaseActivity<*>, callback: (() -> Unit)?) {
            // Default 1 matches showAdsInter, where the dialog is created only under the same
            // value.
            if (self.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                    .getInt("native_full_status", 1) == 1
            ) {
                dismissFullScreenAdmob(self)
            } else {
                markAdsShownAndRun(self, callback)
            }
        }

        /**
         * The full-screen native closed after a failed load: with showNetworkNotice the dialogs
         * close and the no-network toast shows, otherwise as handleNativeFullResumeResult.
         */
        @JvmStatic
        fun onNativeFullClosed(showNetworkNotice: Boolean, self: BaseActivity<*>, callback: (() -> Unit)?) {
            // This branch runs no callback and stamps no close time: the user stays on the screen
            // with the toast, and the next showAdsInter still measures from the earlier ad.
            if (showNetworkNotice) {
                WidgetUtils.setStatusBarColor(self, R.color.transparent)
                self.dialogLoadingAds?.dismiss()
                AppPrefs.getInstance().showingAd = false
                self.dialogFullScreenAdmob?.dismissWithMode(6)
                WidgetUtils.showCustomToast(self, self, self.getString(R.string.no_network))
            } else {
                handleNativeFullResumeResult(self, callback)
            }
        }
    }

    /**
     * Analytics event names.
     */
    object Categories {
        /**
         * EVENT_HOME_WIDGET_CANCELED and EVENT_HOME_WIDGET_CANCLE are different strings, so the
         * tracker records them as two separate events.
         */
        const val EVENT_HOME_CLICK_SETTING = "home_click_setting"
        const val EVENT_HOME_WIDGET = "home_widget"
        const val EVENT_HOME_WIDGET_ALLOW = "home_widget_allow"
        const val EVENT_HOME_WIDGET_CANCELED = "home_widget_canceled"
        const val EVENT_HOME_WIDGET_CANCLE = "home_widget_cancle"
        const val EVENT_HOME_WIDGET_CLICK = "home_widget_click"
        const val EVENT_HOME_WIDGET_SUCCESS = "home_widget_success"
        const val EVENT_RATE_CLICK_CLOSED = "rate_click_closed"
        const val EVENT_RATE_CLICK_RATE = "rate_click_rate"
    }
}
