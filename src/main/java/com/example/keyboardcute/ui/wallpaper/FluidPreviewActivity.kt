/*
 * Previews a fluid-simulation wallpaper picked in the launching intent and lets the user set it as
 * the live wallpaper. setupView loads a named preset into the shared Config, then connects a
 * NativeInterface and an OrientationSensor to the GL surface through SurfaceRenderer. It then
 * opens a progress dialog, and the preview only starts rendering once that dialog's exit button
 * runs onDownloadDialogDone. Each ad slot is chosen by an integer flag in the "AdsConfigUtils"
 * preferences: 0 means no ad, 1 means AdmobNativeAdLoader, and 2 means NativeAdManager. Applying
 * copies the config into one of two wallpaper-service Configs and opens the system live-wallpaper
 * chooser; on RESULT_OK the wallpaper is saved to history and MainActivity's tab state is set.
 */
package com.example.keyboardcute.ui.wallpaper

import android.animation.ValueAnimator
import com.google.android.gms.ads.nativead.NativeAd
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import androidx.appcompat.widget.AppCompatImageView
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import databinding.ActivityDetailBinding
import app.databinding.SetNowDialogBinding
import ads.AdmobNativeAdLoader
import ads.InterstitialAdManager
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.service.NewWallpaperService
import com.example.keyboardcute.service.NewWallpaperServiceV2
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.App
import com.example.keyboardcute.until.WidgetUtils
import com.magicfluids.Config
import com.magicfluids.NativeInterface
import fluid.OrientationSensor
import fluid.PresetLoader
import fluid.SurfaceRenderer
import app.ads.NativeAdManager
import app.history2.WallpaperHistoryStore

class FluidPreviewActivity : BaseActivity<ActivityDetailBinding>() {
    /**
     * True from a successful dialogDownload.show() until onDownloadDialogDone clears it. onResume
     * reads it and skips showWallpaper while it is set, so the surface is not resumed behind the
     * dialog.
     */
    private var isDialogShowing = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set to true by status 0 in initAds or by either failure callback there. onDownloadDialogDone
     * reads it to decide whether layoutAds is shown again when the dialog closes.
     */
    private var loadNativeAdsFail = false

    override fun getViewBinding(): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(layoutInflater)
    }

    private var nativeInterface: NativeInterface? = null
    private var orientationSensor: OrientationSensor? = null
    private var renderer: SurfaceRenderer? = null
    private var config: Config? = null
    /**
     * Used both as the preset name for PresetLoader and as the value stored under
     * KEY_nameWallpaper. setupView replaces it with imgDetail[1] whenever a wallpaper extra was
     * read.
     */
    private var nameWallpaper = "AbstractAdventure"

    private var itemWallpaper: WallpaperModel? = null

    /**
     * Created on first access only, which in this class is the chooser's RESULT_OK callback.
     */
    private val databaseRepositoryWallpaper: WallpaperHistoryStore by lazy {
        createWallpaperRepository()
    }

    /**
     * The order matters here. config must point at Config.Current before loadConfigPreset fills
     * it. The preset must be loaded before initSettingController pushes config to the native side
     * with updateConfig. NativeInterface.init() runs before any NativeInterface instance is
     * created.
     */
    override fun setupView() {
        SplashActivity.Companion.adsConfigKey = "preview_wallpaper"
        config = Config.Current
        val bundle = intent.extras
        if (bundle != null) {
            // Precondition: if the intent has extras, they must hold "wallpaper_select". A missing
            // key gives null, and the !! then throws NullPointerException.
            itemWallpaper = (bundle.get("wallpaper_select") as WallpaperModel?)!!
        }
        // Requires imgDetail to have at least two entries with a non-null second one; otherwise
        // the index or the !! throws.
        nameWallpaper = if (itemWallpaper != null) itemWallpaper!!.imgDetail[1]!! else "AbstractAdventure"

        NativeInterface.init()
        loadConfigPreset()
        initSettingController()
        openDialogDownload()
        initListener()
        initAds()
    }

    /**
     * Picks the detail-screen native ad from "native_detail_wallpaper_status", which defaults to 1
     * when unset. A value outside 0 to 2 matches no branch and leaves both ad views as inflated.
     */
    private fun initAds() {
        val sharedPref: SharedPreferences = getSharedPreferences(
            "AdsConfigUtils",
            MODE_PRIVATE
        )
        val adsType = sharedPref.getInt("native_detail_wallpaper_status", 1)
        when (adsType) {
            0 -> {
                loadNativeAdsFail = true
                binding.layoutAds.visibility = View.GONE
            }

            1 -> {
                binding.nativeAdMediumViewPreviewFluid.visibility = View.VISIBLE
                binding.maxNativeAdMediumView.visibility = View.GONE
                val nativeAdLoader = AdmobNativeAdLoader(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                binding.nativeAdMediumViewPreviewFluid.setShimmerVisible(true)
                // On success the shimmer is swapped for the ad. On failure the whole layoutAds
                // container is hidden and loadNativeAdsFail is set, so onDownloadDialogDone keeps
                // it hidden.
                nativeAdLoader.loadAd(
                    { ad ->
                        binding.nativeAdMediumViewPreviewFluid.setShimmerVisible(false)
                        binding.nativeAdMediumViewPreviewFluid.setNativeAd(ad as NativeAd)
                        WidgetUtils.show(binding.nativeAdMediumViewPreviewFluid)
                    },
                    {
                        loadNativeAdsFail = true
                        binding.layoutAds.visibility = View.GONE
                    }
                )
            }

            2 -> {
                binding.nativeAdMediumViewPreviewFluid.visibility = View.GONE
                binding.maxNativeAdMediumView.visibility = View.VISIBLE
                NativeAdManager(this)
                    .loadAd(
                        { view ->
                            binding.maxNativeAdMediumView.stopLoading()
                            binding.maxNativeAdMediumView.removeAllViews()
                            binding.maxNativeAdMediumView.addView(view as View)
                        },
                        {
                            loadNativeAdsFail = true
                            binding.maxNativeAdMediumView.onLoadFailed()
                            binding.layoutAds.visibility = View.GONE
                        }
                    )
            }
        }


    }

    /**
     * GLSurfaceView requires setEGLContextClientVersion to be called before setRenderer, so these
     * two calls cannot be swapped. updateConfig then hands the native side the config that
     * loadConfigPreset already filled.
     */
    private fun initSettingController() {
        binding.surfaceView.setPreserveEGLContextOnPause(wantToPreserveEGLContext())
        nativeInterface = NativeInterface()
        nativeInterface?.setAssetManager(assets)
        orientationSensor = OrientationSensor(application, this@FluidPreviewActivity)

        binding.surfaceView.setEGLContextClientVersion(2)
        renderer = SurfaceRenderer(nativeInterface, orientationSensor)
        binding.surfaceView.setRenderer(renderer)
        nativeInterface?.onCreate(300, 200, false)
        nativeInterface?.updateConfig(config)
    }

    private fun loadConfigPreset() {
        PresetLoader.load(nameWallpaper, assets, config)
    }

    /**
     * Builds the progress dialog shown over the preview. For status 1 or 2, the percentage
     * animates from 0 to 70 while the ad loads. When the ad either loads or fails, it runs from 71
     * to 100, and viewHandler switches to the success state 3000 ms later. For status 0 it runs
     * straight from 0 to 100 and switches after 3000 ms, with no ad area.
     */
    private fun openDialogDownload() {
        val setNowDialogBinding = SetNowDialogBinding.inflate(layoutInflater)
        val dialogDownload = Dialog(this)
        dialogDownload.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCancelable(true)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        dialogDownload.setContentView(setNowDialogBinding.root)
        // This comes after the let block and overrides its setCancelable(true). Back presses
        // cannot dismiss the dialog, so it closes only through the exit button.
        dialogDownload.setCancelable(false)
        dialogDownload.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val sharedPref: SharedPreferences = getSharedPreferences(
            "AdsConfigUtils",
            MODE_PRIVATE
        )

        val adsType = sharedPref.getInt("native_downloading_wallpaper_status", 1)
        val tvLoad = setNowDialogBinding.tvLoad
        when (adsType) {
            0 -> {
                animTextView(0, 100, 3000, tvLoad)
                viewHandler(3000, setNowDialogBinding)
                setNowDialogBinding.layoutAds.visibility = View.GONE
                setNowDialogBinding.view.visibility = View.GONE
            }

            1 -> {
                val maxNativeAdMediumView = setNowDialogBinding.maxNativeAdMediumView
                val nativeAdMediumView1 = setNowDialogBinding.nativeAdMediumView1
                val nativeAdLoader = AdmobNativeAdLoader(
                    this@FluidPreviewActivity,
                    "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
                )
                WidgetUtils.show(nativeAdMediumView1)
                WidgetUtils.hide(maxNativeAdMediumView)
                nativeAdMediumView1.setShimmerVisible(true)
                animTextView(0, 70, 3000, tvLoad)
                nativeAdLoader.loadAd(
                    { ad ->
                        animTextView(71, 100, 3000, tvLoad)
                        viewHandler(3000, setNowDialogBinding)
                        nativeAdMediumView1.setShimmerVisible(false)
                        nativeAdMediumView1.setNativeAd(ad as NativeAd)
                        WidgetUtils.show(nativeAdMediumView1)
                    },
                    {
                        animTextView(71, 100, 3000, tvLoad)
                        viewHandler(3000, setNowDialogBinding)
                        nativeAdMediumView1.hideShimmer()
                        nativeAdMediumView1.visibility = View.GONE
                        setNowDialogBinding.layoutAds.visibility = View.GONE
                        setNowDialogBinding.view.visibility = View.GONE
                    }
                )
            }

            2 -> {
                val maxNativeAdMediumView = setNowDialogBinding.maxNativeAdMediumView
                val nativeAdMediumView1 = setNowDialogBinding.nativeAdMediumView1
                val nativeAdManager = NativeAdManager(this)
                WidgetUtils.hide(nativeAdMediumView1)
                WidgetUtils.show(maxNativeAdMediumView)
                animTextView(0, 70, 3000, tvLoad)
                nativeAdManager
                    .loadAd(
                        { view ->
                            animTextView(71, 100, 3000, tvLoad)
                            viewHandler(3000, setNowDialogBinding)
                            maxNativeAdMediumView.stopLoading()
                            maxNativeAdMediumView.removeAllViews()
                            maxNativeAdMediumView.addView(view as View)
                        },
                        {
                            animTextView(71, 100, 3000, tvLoad)
                            viewHandler(3000, setNowDialogBinding)
                            setNowDialogBinding.layoutAds.visibility = View.GONE
                            setNowDialogBinding.view.visibility = View.GONE
                            maxNativeAdMediumView.onLoadFailed()
                        }
                    )
            }
        }

        // The exit click is the only path in this class that calls showWallpaper from the dialog
        // and clears isDialogShowing.
        WidgetUtils.setOnClick(setNowDialogBinding.exit) {
            onDownloadDialogDone(this, dialogDownload, setNowDialogBinding.exit)
        }


        // If show() throws, the exception is swallowed and isDialogShowing stays false. onResume
        // will then start the preview without waiting for the dialog.
        try {
            dialogDownload.show()
            isDialogShowing = true
        } catch (e: Exception) {
        }
    }

    /**
     * Drives a text-only percentage over the given time on the main thread. The "%2d%%" format
     * pads to two digits, so 7 becomes " 7%" and 70 becomes "70%".
     */
    private fun animTextView(from: Int, to: Int, time: Long, view: TextView) {
        val anim = ValueAnimator.ofInt(from, to)
        anim.duration = time
        anim.addUpdateListener { animation ->
            view.text = String.format("%2d%%", animation.animatedValue as Int)
        }
        anim.start()
    }

    /**
     * Uses a fresh main-looper Handler to post the finished state after time ms. btnApply is made
     * INVISIBLE rather than hidden, so its layout space is kept while exit is shown.
     */
    private fun viewHandler(time: Long, setNowDialogBinding: SetNowDialogBinding) {
        Handler(Looper.getMainLooper()).postDelayed({
            setNowDialogBinding.tvStatus.text = getString(R.string.download_successfully)
            WidgetUtils.hide(setNowDialogBinding.loadingView)
            WidgetUtils.show(setNowDialogBinding.downloadSuccess)
            WidgetUtils.hide(setNowDialogBinding.tvLoad)
            WidgetUtils.invisible(setNowDialogBinding.btnApply)
            WidgetUtils.show(setNowDialogBinding.exit)
        }, time)
    }

    /**
     * Both buttons build a new InterstitialAdManager on each tap and pass a preference status to
     * showAdsInter. The lambda holds the follow-up action, finish or applying the wallpaper, which
     * showAdsInter is handed to run.
     */
    private fun initListener() {
        WidgetUtils.setOnClick(binding.back) {
            val interstitialAd =
                InterstitialAdManager(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID")
            val sharedPref: SharedPreferences = getSharedPreferences(
                "AdsConfigUtils",
                MODE_PRIVATE
            )
            showAdsInter(
                interAds = interstitialAd,
                adsType = sharedPref.getInt("inter_back_status", 1)
            ) {
                finish()
            }
        }
        WidgetUtils.setOnClick(binding.saveWallpaper) {
            val interstitialAd =
                InterstitialAdManager(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID")
            val sharedPref: SharedPreferences = getSharedPreferences(
                "AdsConfigUtils",
                MODE_PRIVATE
            )
            showAdsInter(
                interAds = interstitialAd,
                adsType = sharedPref.getInt("inter_apply_wallpaper_status", 1)
            ) {
                MainActivity.isOverlayChecked = true
                // Applies through whichever wallpaper service is not the running one
                if (WidgetUtils.isServiceRunning(this, NewWallpaperService::class.java)) {
                    applySettingsToLwpV2()
                    setWallpaper(NewWallpaperServiceV2::class.java.name)
                } else {
                    applySettingsToLwp()
                    setWallpaper(NewWallpaperService::class.java.name)
                }
            }
        }
    }

    /**
     * Stores the preset name under KEY_nameWallpaper in preferences named after the package,
     * opened with MODE_MULTI_PROCESS. It then opens the system chooser for the given service. For
     * example, passing NewWallpaperServiceV2's class name builds ComponentName(packageName, that
     * name). Any exception, including no activity handling the intent, ends in an error toast.
     */
    private fun setWallpaper(wallpaperServicePackage: String) {
        try {

            val wallpaperName = nameWallpaper
            val pref = getSharedPreferences(packageName, MODE_MULTI_PROCESS)
            val editor = pref.edit()
            editor.putString("KEY_nameWallpaper", wallpaperName)
            editor.apply()

            val componentName = ComponentName(packageName, wallpaperServicePackage)

            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                componentName
            )

            setWallpaperLauncher.launch(intent)
        } catch (e: Exception) {
            Log.d("TAG6499", "setWallpaper:error2 ")
            WidgetUtils.showCustomToast(
                this@FluidPreviewActivity,
                this@FluidPreviewActivity,
                getString(R.string.wallpaper_installed_error)
            )
        }
    }


    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. On RESULT_OK, finish() is called first; the toast,
     * history save and tab updates still run in this callback. If pendingScreen is "wallpaper",
     * currentTab becomes 3. Any other value gives tab 4 with pendingScreen "history".
     */
    private val setWallpaperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
                WidgetUtils.showCustomToast(
                    this,
                    this, getString(R.string.wallpaper_installed_successfully)
                )
                App.setPreviousScreen(MainActivity.previousScreen)
                // itemWallpaper is null when the intent had no extras. In that case no timeAdded
                // is set and null is passed to saveWallpaper.
                itemWallpaper?.timeAdded = System.currentTimeMillis()
                databaseRepositoryWallpaper.saveWallpaper(itemWallpaper)
                if (MainActivity.pendingScreen == "wallpaper") {
                    MainActivity.currentTab = 3
                    MainActivity.pendingScreen = "wallpaper"
                } else {
                    MainActivity.currentTab = 4
                    MainActivity.pendingScreen = "history"
                }
            }
        }

    /**
     * Copies the preview's values into the Config used with the V2 service. It is called only when
     * NewWallpaperService is found running.
     */
    private fun applySettingsToLwpV2() {
        Config.LWPCurrentV2.copyValuesFrom(config)
    }

    /**
     * Copies the preview's values into LWPCurrent; this is the branch taken when
     * NewWallpaperService is not running.
     */
    private fun applySettingsToLwp() {
        Config.LWPCurrent.copyValuesFrom(config)
    }

    /**
     * Resumes the GLSurfaceView render thread and then the native simulation. Any exception from
     * either is printed rather than thrown.
     */
    private fun showWallpaper() {
        try {
            binding.surfaceView.onResume()
            nativeInterface?.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * totalMem is in bytes, and dividing by 1024 * 1024 gives MiB. A 4 GiB device gives 4096 and
     * returns true. A 3 GiB device gives 3072, which also passes the 3000 threshold. A 2 GiB
     * device gives 2048 and returns false. "activity" is the string value of
     * Context.ACTIVITY_SERVICE, which is why the lint warning is suppressed.
     */
    @SuppressLint("WrongConstant")
    private fun wantToPreserveEGLContext(): Boolean {
        val info = ActivityManager.MemoryInfo()
        val mgr = getSystemService("activity") as ActivityManager
        mgr.getMemoryInfo(info)
        return info.totalMem / (1024 * 1024) > 3000 // more than 3GBs
    }

    /**
     * super is not called, so system back goes through the same interstitial flow as the back
     * button, using "inter_back_status". The activity finishes only through the lambda.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val interstitialAd =
            InterstitialAdManager(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID")
        val sharedPref: SharedPreferences = getSharedPreferences(
            "AdsConfigUtils",
            MODE_PRIVATE
        )
        val adsType = sharedPref.getInt("inter_back_status", 1)
        showAdsInter(
            interAds = interstitialAd,
            adsType = adsType
        ) {
            finish()
        }
    }

    /**
     * The native simulation is released before super.onDestroy. Any exception is printed so that
     * super still runs.
     */
    override fun onDestroy() {
        try {
            handler.removeMessages(0)
            nativeInterface?.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * While the download dialog is up, rendering waits for onDownloadDialogDone, which calls
     * showWallpaper itself.
     */
    override fun onResume() {
        super.onResume()
        if (!isDialogShowing) {
            showWallpaper()
        }
        try {
            if (!WidgetUtils.isServiceRunning(this, NewWallpaperService::class.java)) {
                WidgetUtils.isServiceRunning(this, NewWallpaperServiceV2::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Builds the history store with App.instance rather than this activity.
         */
        @JvmStatic
        fun createWallpaperRepository(): WallpaperHistoryStore = WallpaperHistoryStore(App.instance)

        /**
         * Exit button of the download dialog: the ad area comes back unless its ad failed, and the
         * fluid preview starts rendering.
         */
        @JvmStatic
        fun onDownloadDialogDone(activity: FluidPreviewActivity, dialog: Dialog, view: AppCompatImageView) {
            if (activity.loadNativeAdsFail) {
                WidgetUtils.hide(activity.binding.layoutAds)
            } else {
                WidgetUtils.show(activity.binding.layoutAds)
            }
            // Rendering is started before the dialog is dismissed. The flag is cleared last, so
            // any later onResume calls showWallpaper again.
            activity.showWallpaper()
            dialog.dismiss()
            activity.isDialogShowing = false
        }
    }
}
