/*
 * Runs the app's four-tab home screen. It binds the layout by hand, swaps the keyboard, widget,
 * wallpaper and history fragments into one container, and repaints the bottom bar from the shared
 * currentTab value. onCreate picks a banner mode from stored ad config, rebuilds text rules from
 * an asset into SharedCache and seeds a premium-position list. onStart counts starts and chooses
 * between the MREC block and the rate prompt, while setupView starts services, requests
 * notification permission and wires tab and back handlers. Connectivity and overlay permission are
 * rechecked after short coroutine delays, and companion flags carry navigation and dialog state
 * across screens.
 */
package com.example.keyboardcute

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.service.CheckKillAppService
import com.example.keyboardcute.service.ClipboardService
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.ui.keyboard.KeyboardFragment
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment
import com.example.keyboardcute.ui.widget.WidgetFragment
import com.example.keyboardcute.until.WidgetUtils.getDataKeyboardAssetPath
import com.example.keyboardcute.until.WidgetUtils.hasInternetCapability
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.isNetworkConnected
import com.example.keyboardcute.until.WidgetUtils.onClick
import com.example.keyboardcute.until.WidgetUtils.show
import ads.BannerAdLoader
import ads.BannerAdManager
import app.ads2.AdaptiveBannerLoader
import com.google.gson.Gson
import app.databinding.MainActivityBinding
import app.dialog.CheckInternetDialogFragment
import app.dialog.RateDialog
import app.history.HistoryFragment
import app.listeners.SharedCache
import app.listeners.MainActivityAction
import app.listeners.TabClickListener
import app.listeners.ViewClickAction
import app.keys.KeyItem
import navigation.BackPressCallback
import org.json.JSONObject
import overlay.OverlayPermissionDialog
import app.bralerex.SharedPrefs
import state.AppState
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Expects currentTab to hold 1 to 4 before setupView runs. The value lives in the companion, so it
 * survives recreation of this activity within the process.
 */
class MainActivity : BaseActivity<MainActivityBinding>() {

    /**
     * Assigned in setupView and null until then, which is why setupView dereferences them with !!
     * only after assigning them.
     */
    var keyboardFragment: KeyboardFragment? = null
    var wallpaperFragment: WallpaperFragment? = null
    var widgetFragment: WidgetFragment? = null

    /**
     * Lazy, so the dialog is built on first use. The same instance, with the listeners
     * initShowRate attaches, is reused afterwards.
     */
    val rateDialog by lazy {
        RateDialog(this)
    }

    /**
     * One dialog fragment instance is shared by checkInternet and onResume. Its dialog property
     * stays null until the fragment has been shown once, and checkInternet uses that to choose
     * between reshowing it and adding it.
     */
    val internetDialog by lazy {
        CheckInternetDialogFragment()
    }

    /**
     * Repaints the bottom bar for currentTab: the selected item gets the rounded primary
     * background, its selected icon and a visible label, the other three are cleared, and the
     * toolbar title follows. Values outside 1 to 4 leave every view as it was. Tab 4 drives the
     * my-download item and label but uses the history icon and title.
     */
    fun updateTabUi() {
        val viewBinding = binding as MainActivityBinding
        when (currentTab) {
            1 -> {
                viewBinding.itemKeyboard.background =
                    ContextCompat.getDrawable(this, R.drawable.rounded_50px_primary)
                viewBinding.itemWidget.background = null
                viewBinding.itemWallpaper.background = null
                viewBinding.itemMyDownload.background = null

                viewBinding.imgKeyboard.setImageResource(R.drawable.ic_keyboard)
                viewBinding.imgWidget.setImageResource(R.drawable.ic_widget_unselected)
                viewBinding.imgWallpaper.setImageResource(R.drawable.ic_wallpaper_unselected)
                viewBinding.imgHistory.setImageResource(R.drawable.ic_history_unselected)

                viewBinding.tvKeyboard.show()
                viewBinding.tvWidget.hide()
                viewBinding.tvWallpaper.hide()
                viewBinding.tvMyDownload.hide()

                viewBinding.tvTitle.text = getString(R.string.keyboard)
            }

            2 -> {
                viewBinding.itemKeyboard.background = null
                viewBinding.itemWidget.background =
                    ContextCompat.getDrawable(this, R.drawable.rounded_50px_primary)
                viewBinding.itemWallpaper.background = null
                viewBinding.itemMyDownload.background = null

                viewBinding.imgKeyboard.setImageResource(R.drawable.ic_keyboard_unselected)
                viewBinding.imgWidget.setImageResource(R.drawable.ic_widget_selected)
                viewBinding.imgWallpaper.setImageResource(R.drawable.ic_wallpaper_unselected)
                viewBinding.imgHistory.setImageResource(R.drawable.ic_history_unselected)

                viewBinding.tvKeyboard.hide()
                viewBinding.tvWidget.show()
                viewBinding.tvWallpaper.hide()
                viewBinding.tvMyDownload.hide()

                viewBinding.tvTitle.text = getString(R.string.widget)
            }

            3 -> {
                viewBinding.itemKeyboard.background = null
                viewBinding.itemWidget.background = null
                viewBinding.itemWallpaper.background =
                    ContextCompat.getDrawable(this, R.drawable.rounded_50px_primary)
                viewBinding.itemMyDownload.background = null

                viewBinding.imgKeyboard.setImageResource(R.drawable.ic_keyboard_unselected)
                viewBinding.imgWidget.setImageResource(R.drawable.ic_widget_unselected)
                viewBinding.imgWallpaper.setImageResource(R.drawable.ic_wallpaper_selected)
                viewBinding.imgHistory.setImageResource(R.drawable.ic_history_unselected)

                viewBinding.tvKeyboard.hide()
                viewBinding.tvWidget.hide()
                viewBinding.tvWallpaper.show()
                viewBinding.tvMyDownload.hide()

                viewBinding.tvTitle.text = getString(R.string.wallpaper)
            }

            4 -> {
                viewBinding.itemKeyboard.background = null
                viewBinding.itemWidget.background = null
                viewBinding.itemWallpaper.background = null
                viewBinding.itemMyDownload.background =
                    ContextCompat.getDrawable(this, R.drawable.rounded_50px_primary)

                viewBinding.imgKeyboard.setImageResource(R.drawable.ic_keyboard_unselected)
                viewBinding.imgWidget.setImageResource(R.drawable.ic_widget_unselected)
                viewBinding.imgWallpaper.setImageResource(R.drawable.ic_wallpaper_unselected)
                viewBinding.imgHistory.setImageResource(R.drawable.ic_history_selected)

                viewBinding.tvKeyboard.hide()
                viewBinding.tvWidget.hide()
                viewBinding.tvWallpaper.hide()
                viewBinding.tvMyDownload.show()

                viewBinding.tvTitle.text = getString(R.string.history)
            }
        }
    }


    /**
     * Waits one second, then matches the shared internet dialog to connectivity. It counts as
     * online only when both an active network and the internet capability are reported.
     */
    override fun checkInternet() {
        super.checkInternet()
        lifecycleScope.launch {
            delay(1000)
            if (isNetworkConnected(this@MainActivity) && hasInternetCapability(this@MainActivity)) {
                // Online: the dialog is dismissed only when it is currently visible, so a fragment
                // that was never shown is not touched.
                if (internetDialog.dialog?.isShowing == true) {
                    internetDialog.dismiss()
                }
            } else {
                // Offline: a fragment that was shown and then hidden is redisplayed directly. A
                // fragment never added is shown through the fragment manager only when state is
                // not saved, because committing after onSaveInstanceState throws. It also requires
                // that no fragment already holds the tag, which prevents a second copy.
                if (internetDialog.dialog?.isShowing == false) {
                    internetDialog.dialog?.show()
                } else if (internetDialog.dialog == null && !supportFragmentManager.isStateSaved &&
                    supportFragmentManager.findFragmentByTag("checkInternetDialog") == null
                ) {
                    internetDialog.show(supportFragmentManager, "checkInternetDialog")
                }
                // Cleared here so onResume does not show the dialog again for the same pending
                // request.
                internetDialogPending = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the overlay settings screen opened by checkOverlayPermission are
        // handled.
        if (requestCode == overlayRequestCode) {
            lifecycleScope.launch {
                delay(1500)
                // Checked 1.5 s after returning. If overlay drawing is still denied, the refusal
                // is added to the counter the cancel button also uses, and the dialog is shown
                // again regardless of how many refusals are stored, unlike checkOverlayPermission.
                if (!Settings.canDrawOverlays(this@MainActivity)) {
                    val count = SharedPrefs.getIntPref(this@MainActivity, "setCountCancelOverlay")
                    SharedPrefs.setIntPref(this@MainActivity, count + 1, "setCountCancelOverlay")
                    overlayDialog.show()
                }
            }
        }
    }

    // Inflates activity_main and binds its views; throws if a required view is missing.
    override fun getViewBinding(): MainActivityBinding {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Each child is looked up in a fixed order, with its id written to missingId before the
        // lookup. The first lookup that returns null leaves the run block, so missingId names
        // exactly the absent view.
        var missingId = R.id.banner_ads
        run {
            val bannerAds = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.btNavigation
            val btNavigation = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.close_history
            // close_history, menu and toolbar must exist, but they are not passed into the
            // binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.close_history_keyboard
            val closeHistoryKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.close_history_wallpaper
            val closeHistoryWallpaper = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.close_mrec
            val closeMrec = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.delete_keyboard
            val deleteKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.delete_wallpaper
            val deleteWallpaper = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.fragmentContainer
            val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.imgHistory
            val imgHistory = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.imgKeyboard
            val imgKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.imgWallpaper
            val imgWallpaper = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.imgWidget
            val imgWidget = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.item_keyboard
            val itemKeyboard = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.item_menu
            val itemMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.item_my_download
            val itemMyDownload = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.item_wallpaper
            val itemWallpaper = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.item_widget
            val itemWidget = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_ads_mrec
            val layoutAdsMrec = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.menu
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.mrec
            val mrec = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.select_all_keyboard
            val selectAllKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.select_all_wallpaper
            val selectAllWallpaper = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.toolbar
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.tv_keyboard
            val tvKeyboard = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_my_download
            val tvMyDownload = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_wallpaper
            val tvWallpaper = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_widget
            val tvWidget = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the
            // cast throws.
            return MainActivityBinding(
                view as ConstraintLayout, bannerAds, btNavigation, closeHistoryKeyboard,
                closeHistoryWallpaper, closeMrec, deleteKeyboard, deleteWallpaper, fragmentContainer,
                imgHistory, imgKeyboard, imgWallpaper, imgWidget, itemKeyboard, itemMenu,
                itemMyDownload, itemWallpaper, itemWidget, layoutAdsMrec, mrec, selectAllKeyboard,
                selectAllWallpaper, tvKeyboard, tvMyDownload, tvTitle, tvWallpaper, tvWidget
            )
        }
        // Reached only through a return@run, so missingId holds the first absent id. For example,
        // if item_widget is absent after all earlier views were found, the message names
        // item_widget.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // banner_home_status, default 1, selects the home banner: 0 hides the container, 1 loads
        // it with BannerAdLoader and a fixed unit id, and 2 uses AdaptiveBannerLoader. Any other
        // stored value leaves the container as inflated.
        when (getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("banner_home_status", 1)) {
            0 -> (binding as MainActivityBinding).bannerAds.hide()
            1 -> {
                BannerAdLoader(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").loadBanner(
                    (binding as MainActivityBinding).bannerAds,
                    null,
                    null
                )
            }

            2 -> {
                AdaptiveBannerLoader(this).loadBannerAd((binding as MainActivityBinding).bannerAds)
            }
        }

        // Clearing first means the emptiness check below always passes, so the rules are rebuilt
        // from the asset on every onCreate rather than carried over from an earlier instance.
        SharedCache.cache.clear()
        if (SharedCache.cache.isEmpty()) {
            try {
                val jsonString = assets.open("language/extension.json")
                    .bufferedReader()
                    .use { it.readText() }

                // The asset must hold an object with a "rules" object whose values are strings.
                // Each key and its value is copied into SharedCache.cache.
                val jsonObject = JSONObject(jsonString)
                val rulesJson = jsonObject.getJSONObject("rules")
                val keys = rulesJson.keys()

                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = rulesJson.getString(key)
                    SharedCache.cache[key] = value
                }

                // items lists every rule key, longest first. Keys "a", "abc", "ab" become "abc",
                // "ab", "a", and keys of equal length come out in reverse of their sorted order.
                // If reading or parsing throws, the exception is caught, items is not reassigned,
                // and the cache keeps whatever was copied before the failure.
                SharedCache.items = SharedCache.cache.keys.sortedBy { it.length }.reversed()
            } catch (e: Exception) {
            }

        }
        // These positions are stored through Gson as a JSON array under list_pos_premium, for
        // example "[8,10,12,15,...]", only while the start counter reads 0. onStart increments
        // that counter after onCreate, so later creations stop rewriting it.
        val listFunction = arrayListOf(8, 10, 12, 15, 16, 19, 20, 22, 24, 25, 26, 27)
        val key = SharedPrefs.getIntPref(this, "key_int_start_app")
        if (key == 0) {
            val sharedPreferences = getSharedPreferences("share_prefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            val gson = Gson()
            val json = gson.toJson(listFunction)
            editor.putString("list_pos_premium", json)
            editor.apply()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // When the splash flagged "intro_activity", the keyboard tab is forced. A fresh
        // KeyboardFragment replaces whatever is in the container, and currentTab is set to 1
        // before the bar is repainted, since updateTabUi reads currentTab.
        if (SplashActivity.adsConfigKey == "intro_activity" && currentTab != 1) {
            val fragment = KeyboardFragment().apply {
                arguments = Bundle().apply { }
            }
            showFragment(fragment)
            currentTab = 1
            updateTabUi()
        }

        // Half a second after resuming, the internet dialog is shown if a request is pending or
        // the device is offline. The tag lookup prevents adding a second copy, and the pending
        // flag is cleared whenever this branch runs.
        lifecycleScope.launch {
            delay(500)
            if (internetDialogPending || !isNetworkConnected(this@MainActivity) || !hasInternetCapability(this@MainActivity)) {
                if (supportFragmentManager.findFragmentByTag("checkInternetDialog") == null) {
                    internetDialog.show(supportFragmentManager, "checkInternetDialog")
                }
                internetDialogPending = false
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // Bumped on every start, including returns from the background, not only on cold launches.
        val count = SharedPrefs.getIntPref(this, "key_int_start_app")
        SharedPrefs.setIntPref(this, count + 1, "key_int_start_app")

        // When no rate prompt is requested for this start, the MREC block is shown and the normal
        // banner hidden. Otherwise the flag is consumed so the prompt is offered once, and
        // initShowRate runs only if the dialog is not already visible.
        if (!AppState.getInstance().showRateOnStart) {
            val viewBinding = binding as MainActivityBinding
            viewBinding.layoutAdsMrec.onClick {

            }

            viewBinding.layoutAdsMrec.show()
            viewBinding.bannerAds.hide()
            // banner_home_mrec_status, default 1, picks the MREC mode: 0 sizes the MREC container
            // and brings back the banner hidden just above, and 1 loads an ad into mrec with no-op
            // callbacks. Other values keep the container shown and the banner hidden.
            when (getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                .getInt("banner_home_mrec_status", 1)) {
                0 -> {
                    // Posted so the resize runs on the UI thread after the current pass. At
                    // density 3 on a 1080 × 2340 screen, available height is 2340 − 660 = 1680 and
                    // the caps are 960 × 750, giving a final size of min(1080, 960) = 960 by
                    // min(1680, 750) = 750.
                    viewBinding.layoutAdsMrec.post(Runnable {
                        val widthPixels = resources.displayMetrics.widthPixels
                        val heightPixels = resources.displayMetrics.heightPixels

                        val density = resources.displayMetrics.density

                        val layoutParams = viewBinding.layoutAdsMrec.layoutParams
                        val availableHeightPixels = heightPixels - (220 * density).toInt()

                        val maxWidthPixels = (320 * density).toInt()
                        val maxHeightPixels = (250 * density).toInt()

                        val finalWidthPixels = minOf(widthPixels, maxWidthPixels)
                        val finalHeightPixels = minOf(availableHeightPixels, maxHeightPixels)

                        layoutParams.width = finalWidthPixels
                        layoutParams.height = finalHeightPixels

                        viewBinding.layoutAdsMrec.layoutParams = layoutParams
                    })

                    viewBinding.bannerAds.show()
                }

                1 -> {
                    BannerAdManager(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").loadBanner(
                        viewBinding.mrec,
                        {
                        },
                        {
                        })
                }
            }

            // Closing only hides the container; the ad view inside it is left in place.
            viewBinding.closeMrec.onClick {
                viewBinding.layoutAdsMrec.hide()
            }
        } else {
            // Reset before showing, so the next onStart takes the MREC branch unless something
            // sets the flag again.
            AppState.getInstance().showRateOnStart = false
            if (!rateDialog.isShowing) {
                this.initShowRate()
            }
        }

    }

    override fun setupView() {
        Log.d("TAG2s32asb", "setupView: ")
        // The kill-check service starts only when AppState enables it, while the clipboard service
        // below starts on every setupView.
        if (AppState.getInstance().isCheckKillAppEnabled) {
            startService(Intent(this, CheckKillAppService::class.java))
        }

        // POST_NOTIFICATIONS is a runtime permission only above S_V2, that is from API 33, so
        // older devices skip the request. Exceptions from the request are caught and logged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!shouldShowRequestPermissionRationale(notificationRequestCode.toString())) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    try {
                        ActivityCompat.requestPermissions(
                            this, arrayOf("android.permission.POST_NOTIFICATIONS"),
                            notificationRequestCode
                        )
                    } catch (_: Exception) {
                        Log.d("TAG", "getNotificationPermission: ")
                    }
                }
            }
        }

        startService(Intent(this, ClipboardService::class.java))
        // Fragments are rebuilt on each setupView. wallpaperFragment comes from its own
        // newInstance, and the history fragment is held only in a local.
        keyboardFragment = KeyboardFragment().apply {
            arguments = Bundle().apply { }
        }
        widgetFragment = WidgetFragment().apply {
            arguments = Bundle().apply { }
        }
        wallpaperFragment = WallpaperFragment().newInstance()
        val historyFragment = HistoryFragment().apply {
            arguments = Bundle().apply { }
        }

        // Because currentTab survives in the companion, a recreated activity reopens the last
        // selected tab. A value outside 1 to 4 shows no fragment and leaves the bar unpainted.
        when (currentTab) {
            1 -> {
                showFragment(keyboardFragment!!)
                updateTabUi()
            }

            2 -> {
                showFragment(widgetFragment!!)
                updateTabUi()
            }

            3 -> {
                showFragment(wallpaperFragment!!)
                updateTabUi()
            }

            4 -> {
                showFragment(historyFragment)
                updateTabUi()
            }
        }

        val viewBinding = binding as MainActivityBinding
        viewBinding.tvKeyboard.isSelected = true
        viewBinding.tvWidget.isSelected = true
        viewBinding.tvMyDownload.isSelected = true
        viewBinding.tvWallpaper.isSelected = true
        // TabClickListener receives zero-based indices 0 to 3, while currentTab and updateTabUi
        // use 1 to 4. Any change to tab order has to keep both numberings in step.
        viewBinding.itemKeyboard.setOnClickListener(TabClickListener(this, 0))
        viewBinding.itemWidget.setOnClickListener(TabClickListener(this, 1))
        viewBinding.itemWallpaper.setOnClickListener(TabClickListener(this, 2))
        viewBinding.itemMyDownload.setOnClickListener(TabClickListener(this, 3))
        (binding as MainActivityBinding).itemMenu.onClick {
            trackingAllEvents(Categories.EVENT_HOME_CLICK_SETTING)
            ViewClickAction(this, 2).invoke(it)
        }

        // Registered with this activity as lifecycle owner, so the back callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
    }

    /**
     * The overlay dialog is offered automatically only while fewer than two refusals are recorded.
     * The listeners are reattached on each call and replace earlier ones, so the handlers below
     * are what the dialog runs on its next click.
     */
    fun checkOverlayPermission() {
        val hasOverlayPermission = Settings.canDrawOverlays(this)
        if (!hasOverlayPermission && SharedPrefs.getIntPref(this, "setCountCancelOverlay") < 2) {
            overlayDialog.show()
        }

        // Allow switches the shared tab to 1. If overlay drawing is still denied, it opens the
        // system overlay settings for this package, and the result returns to onActivityResult
        // under overlayRequestCode. A failure to start that screen is caught and ignored.
        overlayDialog.onAllowClickListener = {
            currentTab = 1
            trackingAllEvents(Categories.EVENT_HOME_WIDGET_CLICK)

            if (!Settings.canDrawOverlays(this)) {
                trackingAllEvents(Categories.EVENT_HOME_WIDGET)
                trackingAllEvents(Categories.EVENT_HOME_WIDGET_ALLOW)
                try {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    startActivityForResult(intent, overlayRequestCode)
                } catch (_: Exception) {

                }
            } else {
                trackingAllEvents(Categories.EVENT_HOME_WIDGET)
                trackingAllEvents(Categories.EVENT_HOME_WIDGET_SUCCESS)
            }
        }
        // Cancel logs the events and adds one to setCountCancelOverlay. Two cancels, or refusals
        // counted in onActivityResult, stop the automatic prompt above.
        overlayDialog.onCancelClickListener = {
            trackingAllEvents(Categories.EVENT_HOME_WIDGET_CLICK)
            trackingAllEvents(Categories.EVENT_HOME_WIDGET_CANCLE)
            trackingAllEvents(Categories.EVENT_HOME_WIDGET_CANCELED)
            SharedPrefs.setIntPref(this, SharedPrefs.getIntPref(this, "setCountCancelOverlay") + 1,  "setCountCancelOverlay")
        }
    }

    companion object {

        /**
         * Maps 1 to keyboard, 2 to widget, 3 to wallpaper and 4 to history, as updateTabUi paints
         * them.
         */
        @JvmField
        var currentTab = 1
        @JvmField
        var lastRateShowTime: Long = 0
        @JvmField
        var isFirstLaunch = false
        @JvmField
        var fromPreviewKeyboard = false
        /**
         * Cleared by checkInternet and onResume whenever they handle the offline case. While it is
         * set, onResume shows the dialog even when the device is online.
         */
        @JvmField
        var internetDialogPending = false
        @JvmField
        var isOverlayChecked = false
        /**
         * Set when initShowRate shows the rate dialog and cleared 1.5 s after every initShowRate
         * call. Repeated calls within that window therefore do not show the dialog twice.
         */
        @JvmField
        var rateDialogShowing = false
        @JvmField
        var isReopened = false
        /**
         * Set when settings opens the keyboard settings screen, which the language settings read.
         */
        @JvmField
        var isBannerLoaded = false

        /**
         * Each keyboard row list mixes asset paths built by getDataKeyboardAssetPath with literal
         * key texts, kept in list order.
         */
        @JvmField
        val specialKeys = listOf(
            getDataKeyboardAssetPath("settings.png"),
            getDataKeyboardAssetPath("img_chose_theme_3.png"),
            "2",
            "3",
            "4",
            "5",
            getDataKeyboardAssetPath("icon.png"),
            getDataKeyboardAssetPath("voice.png")
        )

        /**
         * Pairs each digit with the letter in the same column of the QWERTY top row, from 1 with Q
         * through 0 with P.
         */
        @JvmField
        val digitKeyMap = listOf(
            KeyItem("1", "Q"),
            KeyItem("2", "W"),
            KeyItem("3", "E"),
            KeyItem("4", "R"),
            KeyItem("5", "T"),
            KeyItem("6", "Y"),
            KeyItem("7", "U"),
            KeyItem("8", "I"),
            KeyItem("9", "O"),
            KeyItem("0", "P")
        )

        @JvmField
        val homeRowKeys = listOf("A", "S", "D", "F", "G", "H", "J", "K", "L")

        @JvmField
        val bottomRowKeys = listOf(
            getDataKeyboardAssetPath("ls22_additional.png"),
            "Z",
            "X",
            "C",
            "V",
            "B",
            "N",
            "M",
            getDataKeyboardAssetPath("ld2_additional.png")
        )

        @JvmField
        val symbolRowKeys = listOf(
            "?123",
            ",",
            getDataKeyboardAssetPath("fyl1_additional.png"),
            "English",
            ".",
            getDataKeyboardAssetPath("ae8_additional.png")
        )

        /**
         * These hold screen names as plain strings. initShowRate compares currentScreen with
         * literal fragment names, so a renamed value silently stops matching.
         */
        @JvmField
        var previousScreen: String = ""
        @JvmField
        var currentScreen: String = ""
        @JvmField
        var targetScreen: String = ""
        // Wallpaper flow: the tab to return to after applying ("wallpaper" or "history")
        @JvmField
        var pendingScreen: String = ""
        // The screen a wallpaper preview was opened from, handed to App once it is applied
        val wallpaperEvent: String
            get() = previousScreen
        @JvmField
        var count = 0
        @JvmField
        var isChangingWallpaper = false
        @JvmField
        var isDownloadError = false
    }

    /**
     * Shows the rate dialog only when all of these hold: fewer than two shows recorded in
     * int_showrate, the rate flag unset, a qualifying screen, and at least three days since
     * timeLastShowRate. The listeners are assigned on every call.
     */
    fun initShowRate() {
        SharedPrefs.getStringPref(this, "RATE_SUCCESS")
        val rate = SharedPrefs.getBooleanPref(this, "rate")
        val sharedPref = getSharedPreferences("share_prefs", Context.MODE_PRIVATE)
        val lastShowTime = sharedPref.getLong("timeLastShowRate", 0)
        val intRate = SharedPrefs.getIntPref(this, "int_showrate")

        // && binds tighter than ||, so the screen test reads as (splash key
        // "PreviewKeyboardActivity" and fromPreviewKeyboard) or either wallpaper screen name. abs
        // makes a clock moved backwards count as well. With timeLastShowRate at its default 0, the
        // gap is the current epoch time, far above the 259,200,000 ms of three days, so the time
        // test passes.
        if (intRate < 2 && !rate && (SplashActivity.adsConfigKey == "PreviewKeyboardActivity" && fromPreviewKeyboard ||currentScreen == "HISTORY_WALLPAPER_FRAGMENT" || currentScreen == "WALLPAPER_FRAGMENT")
            && abs(System.currentTimeMillis() - lastShowTime) >= TimeUnit.DAYS.toMillis(3)) {
            // WALLPAPER_FRAGMENT is replaced with "main", so the next call cannot qualify through
            // that screen. HISTORY_WALLPAPER_FRAGMENT is left as it is.
            if ( currentScreen == "WALLPAPER_FRAGMENT"){
                currentScreen = "main"
            }
            if (!rateDialogShowing) {
                rateDialog.show()
                // Setting adsConfigKey to "main_activity" also keeps onResume's intro_activity
                // branch from firing until something sets that key again.
                SplashActivity.adsConfigKey = "main_activity"
                setNativeFullResumeShowing(true)
                rateDialogShowing = true
            }

        }
        // Runs on every call, whether or not the dialog was shown. rateDialogShowing is therefore
        // a 1.5 s guard rather than a record of whether the dialog is visible.
        lifecycleScope.launch {
            delay(1500)
            rateDialogShowing = false
        }

        // Rating opens the in-app review, closing records the time; both then offer the overlay
        // permission (MainActivityAction kinds 3 and 4).
        rateDialog.onRateListener = {
            trackingAllEvents(Categories.EVENT_RATE_CLICK_RATE)
            MainActivityAction(this, 3).invoke()
        }

        rateDialog.onDismissListener = {
            trackingAllEvents(Categories.EVENT_RATE_CLICK_CLOSED)
            MainActivityAction(this, 4).invoke()
        }

    }

    /**
     * Replaces the container's fragment in an ordinary transaction, so the previous tab's fragment
     * is removed. The commit runs asynchronously and throws if it is made after state was saved,
     * since state loss is not allowed.
     */
    fun showFragment(fragment: BaseFragment<*>) {
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer, fragment)
        }
    }


    val notificationRequestCode = 28105422

        /**
         * Lazy, so the dialog is built on first access. checkOverlayPermission and
         * onActivityResult share this one instance and its listeners.
         */
        val overlayDialog by lazy {
            OverlayPermissionDialog(
                this
            )
        }
        /**
         * Request code for the overlay settings screen, which onActivityResult matches results
         * against.
         */
        @JvmField
        val overlayRequestCode = 1001

}
