/*
 * Previews one wallpaper item taken from the intent extra "wallpaper_select" and applies it.
 * onResume reads the item's type: a "wallpaper" image is downloaded into app storage and shown
 * from its URL, a "live_wallpaper" video is downloaded and looped without sound, and a "4D" item
 * downloads a background plus up to four layers that shift with the accelerometer. Apply goes
 * through showAdsInter and then either opens the system live-wallpaper chooser, whose result
 * onActivityResult handles, or opens a home / lock screen dialog that ends in
 * WallpaperManager.setBitmap. Downloaded file paths live in companion fields shared with other
 * code, and WallpaperHistoryStore records applied items. Native ad slots on the screen and in the
 * download dialog follow SharedPreferences status values 0, 1 and 2.
 */
package com.example.keyboardcute.ui.wallpaper

import ads.AdmobNativeAdLoader
import app.iap.logging.NetworkProvider
import com.google.android.gms.ads.nativead.NativeAd
import ads.InterstitialAdManager
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.service.VideoLiveWallpaperService
import com.example.keyboardcute.service.Wallpaper4DService
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.App
import com.example.keyboardcute.until.WidgetUtils.adjustDialogToScreenSize
import com.example.keyboardcute.until.WidgetUtils.gone
import com.example.keyboardcute.until.WidgetUtils.invisible
import com.example.keyboardcute.until.WidgetUtils.itemClick
import com.example.keyboardcute.until.WidgetUtils.showToast
import com.example.keyboardcute.until.WidgetUtils.visible
import com.melrovik.libads.CustomNativeIntro4
import com.melrovik.max.MaxNativeAdLargeView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import databinding.ActivityPreviewWallpaperBinding
import app.databinding.ItemCheckboxBinding
import app.databinding.SetNowDialogBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.garvibex.LoadingDialog
import app.ads.NativeAdManager
import app.history2.WallpaperHistoryStore
import preview.PreviewData

/**
 * The activity is its own SensorEventListener, so the accelerometer listener registered in
 * onResume and removed in onPause delivers events straight to onSensorChanged.
 */
class PreviewWallpaperActivity : BaseActivity<ActivityPreviewWallpaperBinding>(), SensorEventListener {
    var intImage = 0
    private var itemWallpaper: WallpaperModel? = null
    /**
     * Becomes true when the screen's native ad is turned off (status 0) or fails to load.
     * onDownloadDialogCloseClicked reads it to decide whether layoutAds is shown once the download
     * dialog closes.
     */
    private var loadNativeAdsFail = false
    /**
     * Built in setupVideoPlayer from the local pathVideo file, not from the remote URL.
     */
    private var mediaItem: MediaItem? = null
    /**
     * At most one player is held at a time: setupVideoPlayer releases the previous one before it
     * builds a new one, onPause pauses it and onDestroy releases it.
     */
    private var player: ExoPlayer? = null
    /**
     * The device's default accelerometer, looked up once in setupView and passed to
     * registerListener on each onResume.
     */
    private var sensor: Sensor? = null
    /**
     * Set in setupView, which runs before onResume, so the registration and removal of the
     * listener in onResume and onPause find it already set.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Built on first use with the application instance from App.getInstance(). It is used by
     * onActivityResult, the apply paths and the 4D coroutine.
     */
    private val databaseRepositoryWallpaper: WallpaperHistoryStore by lazy {
        WallpaperHistoryStore(App.getInstance())
    }

    /**
     * Request code of the video chooser launch; onActivityResult matches it to treat a RESULT_OK
     * from this launch as a successful apply.
     */
    private val KEY_SET_VIDEO_WALLPAPER = 1111111
    /**
     * Request code of the 4D chooser launch; onActivityResult treats it exactly like the video
     * code.
     */
    private val KEY_SET_4D_WALLPAPER = 222222222
    /**
     * Created on first use. It is shown while the image apply decodes the bitmap and dismissed
     * both when the bitmap is set and when loading fails.
     */
    val dialogLoading by lazy { LoadingDialog(this) }
    /**
     * Local file path of the image, assigned by downloadWallpaper before the download even starts.
     * The image apply loads the bitmap from this path and not from the preview URL, so it stays
     * empty unless a "wallpaper" item has passed through onResume.
     */
    private var pathWallpaper: String = ""
    /**
     * Set to 0 once the video is ready to play: by setupVideoPlayer after prepare, and by the
     * already-downloaded branches of downloadVideo and loadAndRunVideoAsync.
     */
    val liveDataLoadCoating = MutableLiveData<Int>()
    /**
     * Read-only view of liveDataLoadCoating, so outside readers can observe the value without
     * being able to post to it.
     */
    private val dataLoadCoating: LiveData<Int>
        get() = liveDataLoadCoating

    /**
     * Builds the binding by hand: each child view is found by id and passed to the constructor in
     * the order the binding's constructor declares. A missing id throws through requireChildView,
     * and the cast of the root fails unless the layout root is a ConstraintLayout.
     */
    override fun getViewBinding(): ActivityPreviewWallpaperBinding {
        val view = layoutInflater.inflate(R.layout.activity_preview_wallpaper, null, false)
        val back = requireChildView<AppCompatImageView>(view, R.id.back)
        val bg4d = requireChildView<AppCompatImageView>(view, R.id.bg_4d)
        val coating1 = requireChildView<CustomImageView>(view, R.id.coating1)
        val coating2 = requireChildView<CustomImageView>(view, R.id.coating2)
        val coating3 = requireChildView<CustomImageView>(view, R.id.coating3)
        val coating4 = requireChildView<CustomImageView>(view, R.id.coating4)
        val imgWallpaper = requireChildView<AppCompatImageView>(view, R.id.img_wallpaper)
        val layoutAds = requireChildView<ConstraintLayout>(view, R.id.layout_ads)
        val maxNativeAdMediumView = requireChildView<MaxNativeAdLargeView>(view, R.id.maxNativeAdMediumView)
        val nativeAdMediumViewPreviewWallpaper =
            requireChildView<CustomNativeIntro4>(view, R.id.nativeAdMediumViewPreviewWallpaper)
        val saveWallpaper = requireChildView<LinearLayout>(view, R.id.save_wallpaper)
        val videoView = requireChildView<PlayerView>(view, R.id.videoView)
        val view4d = requireChildView<ConstraintLayout>(view, R.id.view_4d)
        return ActivityPreviewWallpaperBinding(
            view as ConstraintLayout, back, bg4d, coating1, coating2, coating3, coating4,
            imgWallpaper, layoutAds, maxNativeAdMediumView, nativeAdMediumViewPreviewWallpaper,
            saveWallpaper, videoView, view4d
        )
    }

    // Looks up a view of an inflated layout, failing like a generated view binding does
    private fun <T : View> requireChildView(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Runs once when the screen is built. The download dialog and the native ad start loading
     * before the item is read from the extras, because neither depends on it. Without extras,
     * itemWallpaper stays null and neither the apply button nor onResume matches any type.
     */
    override fun setupView() {
        // The shared ads config key is switched to this screen's value before any ad request below
        // is made.
        SplashActivity.adsConfigKey = "preview_wallpaper"
        intImage = 0
        openDialogDownload()
        initAds()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val bundle = intent.extras
        if (bundle != null) {
            itemWallpaper = bundle.get("wallpaper_select") as WallpaperModel
        }
        // The back arrow takes the same route as onBackPressed: the interstitial step gated by
        // "inter_back_status" (default 1), then finish once that step hands back control.
        itemClick(binding.back) {
            val inter = InterstitialAdManager(this, "YOUR_ADMOB_INTER_ID")
            val interBack = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                .getInt("inter_back_status", 1)
            showAdsInter(inter, interBack) {
                finish()
            }
        }
        // Coroutines started in this scope run on the main thread. Only the 4D branch uses it, to
        // write the history entry.
        val scope = CoroutineScope(Dispatchers.Main)
        itemClick(binding.saveWallpaper) {
            // The item type picks the apply route. A null item or any other type string makes the
            // button do nothing.
            when (itemWallpaper?.type) {
                "live_wallpaper" -> {
                    val inter = InterstitialAdManager(this, "YOUR_ADMOB_INTER_ID")
                    val interApply = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("inter_apply_wallpaper_status", 1)
                    showAdsInter(inter, interApply) {
                        // The static flag is raised before the chooser opens, so other screens can
                        // tell that a wallpaper change is in progress.
                        MainActivity.isChangingWallpaper = true
                        // The extra names this app's video service, so the system chooser opens
                        // with that service preselected. The outcome comes back to
                        // onActivityResult under KEY_SET_VIDEO_WALLPAPER.
                        val wallpaperIntent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                        wallpaperIntent.putExtra(
                            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                            ComponentName(this, VideoLiveWallpaperService::class.java)
                        )
                        startActivityForResult(wallpaperIntent, KEY_SET_VIDEO_WALLPAPER)
                    }
                }

                "wallpaper" -> {
                    // No interstitial is shown here; for images the ad step runs later in
                    // onApplyOptionConfirmed, once the user has picked the screens.
                    openDialogOptionScreen()
                }

                "4D" -> {
                    val inter = InterstitialAdManager(this, "YOUR_ADMOB_INTER_ID")
                    val interApply = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        .getInt("inter_apply_wallpaper_status", 1)
                    showAdsInter(inter, interApply) {
                        MainActivity.isChangingWallpaper = true
                        val wallpaperIntent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                        wallpaperIntent.putExtra(
                            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                            ComponentName(this, Wallpaper4DService::class.java)
                        )
                        startActivityForResult(wallpaperIntent, KEY_SET_4D_WALLPAPER)
                        // The 4D item is written to history as soon as the chooser opens. It is
                        // written again, with timeAdded, in onActivityResult if the user confirms.
                        scope.launch {
                            databaseRepositoryWallpaper.saveWallpaper(itemWallpaper)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a progress dialog whose percentage comes from animTextView timers, not from the
     * download listeners, which are left empty. With status 0 the count runs from 0 to 100 over
     * 3000 ms and viewHandler switches to the success state after 3000 ms. With status 1 or 2 the
     * count stops at 70 while the native ad loads, then runs from 71 to 100, with the success
     * state 3000 ms after the ad callback.
     */
    private fun openDialogDownload() {
        val dialogBinding = SetNowDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(dialogBinding.root)
        // This second call overrides the earlier setCancelable(true), so back and outside taps do
        // not close the dialog; only the exit button, made visible by viewHandler, does.
        dialog.setCancelable(false)
        // The dialog takes 90% of the screen width: on a 1080 px wide display that is (1080 *
        // 0.9).toInt() = 972 px.
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The status values only choose which ad view is used: 0 hides both ad views, 1 uses
        // AdmobNativeAdLoader and 2 uses NativeAdManager. The default is 1 when no value has been
        // saved.
        val sharedPref = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        val nativeDownLoad = sharedPref.getInt("native_downloading_wallpaper_status", 1)
        val loadingProgress = dialogBinding.tvLoad
        when (nativeDownLoad) {
            0 -> {
                animTextView(0, 100, 3000, loadingProgress)
                viewHandler(3000, dialogBinding)
                dialogBinding.layoutAds.visibility = View.GONE
                dialogBinding.viewAds.visibility = View.GONE
            }
            1 -> {
                val nativeManager =
                    AdmobNativeAdLoader(this, "YOUR_ADMOB_NATIVE_ID")
                visible(dialogBinding.nativeAdMediumView1)
                gone(dialogBinding.maxNativeAdMediumView)
                dialogBinding.nativeAdMediumView1.setShimmerVisible(true)
                animTextView(0, 70, 3000, loadingProgress)
                // Both the success and the failure callback run the 71 to 100 count and
                // viewHandler, so the dialog reaches its success state whether or not an ad
                // arrives. Only the ad views differ.
                nativeManager.loadAd({ nativeAd ->
                    animTextView(71, 100, 3000, dialogBinding.tvLoad)
                    viewHandler(3000, dialogBinding)
                    val nativeAdView = dialogBinding.nativeAdMediumView1
                    nativeAdView.setShimmerVisible(false)
                    // The loader hands over an untyped value, so it is cast to NativeAd before it
                    // is given to the view.
                    nativeAdView.setNativeAd(nativeAd as NativeAd)
                    visible(nativeAdView)
                }, {
                    animTextView(71, 100, 3000, dialogBinding.tvLoad)
                    viewHandler(3000, dialogBinding)
                    val nativeAdView = dialogBinding.nativeAdMediumView1
                    nativeAdView.onLoadFailed()
                    nativeAdView.visibility = View.GONE
                    dialogBinding.layoutAds.visibility = View.GONE
                    dialogBinding.viewAds.visibility = View.GONE
                })
            }
            // Status 2 swaps which ad container is visible and fills the other container with the
            // view NativeAdManager returns.
            2 -> {
                val nativeManager = NativeAdManager(this)
                visible(dialogBinding.maxNativeAdMediumView)
                gone(dialogBinding.nativeAdMediumView1)
                animTextView(0, 70, 3000, loadingProgress)
                nativeManager.loadAd({ adView ->
                    animTextView(71, 100, 3000, dialogBinding.tvLoad)
                    viewHandler(3000, dialogBinding)
                    val maxAdView = dialogBinding.maxNativeAdMediumView
                    // Loading is stopped and old children are removed before the ad view is added,
                    // so the container holds only this one ad view.
                    maxAdView.stopLoading()
                    maxAdView.removeAllViews()
                    maxAdView.addView(adView as View)
                }, {
                    animTextView(71, 100, 3000, dialogBinding.tvLoad)
                    viewHandler(3000, dialogBinding)
                    dialogBinding.maxNativeAdMediumView.onLoadFailed()
                    dialogBinding.layoutAds.visibility = View.GONE
                    dialogBinding.viewAds.visibility = View.GONE
                })
            }
        }

        // Closing goes through the companion's onDownloadDialogCloseClicked, which also decides
        // whether the screen's own ad area becomes visible.
        itemClick(dialogBinding.exit) {
            onDownloadDialogCloseClicked(this, dialog, dialogBinding.exit)
        }
        // Any exception thrown by show is swallowed, so the screen carries on without the dialog
        // instead of crashing.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * The local target is filesDir/data4D plus the last "/" segment of fileId. For example,
     * "a/b/bg.png" becomes ".../data4D/bg.png", and that path is stored in the static
     * pathBackground4D before the download begins. A failed download finishes the screen and sets
     * MainActivity.isDownloadError; success and an already-present file need no further action.
     */
    private fun downloadBg4D(fileId: String) {
        val path4D = filesDir.absolutePath + "/data4D"
        // A fileId without "/" is used whole as the name. One ending in "/" gives an empty name,
        // so the path ends in "data4D/".
        val fileName = path4D + "/" + (fileId.split("/").lastOrNull() ?: "")
        pathBackground4D = fileName
        Log.d("TAG34898", "downloadBg4D:pathBackground4D ${pathBackground4D}")
        downloadFile(fileId, path4D, {

        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {

        })
    }

    /**
     * Same pattern as downloadBg4D for the first layer: the local path goes into the static
     * coating1 before downloading, and a failure finishes the screen with isDownloadError set.
     */
    private fun downloadCoating1(fileId: String) {
        val path4D = filesDir.absolutePath + "/data4D"
        val fileName = path4D + "/" + (fileId.split("/").lastOrNull() ?: "")
        coating1 = fileName
        Log.d("TAG34898", "downloadBg4D:coating1 ${coating1}")
        downloadFile(fileId, path4D, {

        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {

        })
    }

    /**
     * Second layer: stores its local path in coating2. The other steps match downloadCoating1.
     */
    private fun downloadCoating2(fileId: String) {
        val path4D = filesDir.absolutePath + "/data4D"
        val fileName = path4D + "/" + (fileId.split("/").lastOrNull() ?: "")
        coating2 = fileName
        Log.d("TAG34898", "downloadBg4D:coating2 ${coating2}")
        downloadFile(fileId, path4D, {

        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {

        })
    }

    /**
     * Third layer: stores its local path in coating3, with the same failure handling.
     */
    private fun downloadCoating3(fileId: String) {
        val path4D = filesDir.absolutePath + "/data4D"
        val fileName = path4D + "/" + (fileId.split("/").lastOrNull() ?: "")
        coating3 = fileName
        Log.d("TAG34898", "downloadBg4D:coating3 ${coating3}")
        downloadFile(fileId, path4D, {

        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {

        })
    }

    /**
     * Fourth layer: stores its local path in coating4, with the same failure handling.
     */
    private fun downloadCoating4(fileId: String) {
        val path4D = filesDir.absolutePath + "/data4D"
        val fileName = path4D + "/" + (fileId.split("/").lastOrNull() ?: "")
        coating4 = fileName
        Log.d("TAG34898", "downloadBg4D:coating4 ${coating4}")
        downloadFile(fileId, path4D, {

        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {

        })
    }

    /**
     * The file name is computed the same way as in the callers, so the existence check looks at
     * the very path each caller has already stored. For example, url "x/y/img.jpg" with path
     * ".../img_wallpaper" checks ".../img_wallpaper/img.jpg". An existing file skips the network
     * and runs callbackExists synchronously; otherwise only completion or error reaches a
     * callback.
     */
    private fun downloadFile(
        url: String,
        path: String,
        callbackSuccess: () -> Unit,
        callbackFail: (Error) -> Unit,
        callbackExists: () -> Unit
    ) {
        val fileName: String = url.split("/").lastOrNull() ?: ""
        val filePath: String = path + "/" + fileName
        if (!File(filePath).exists()) {
            // The remote address comes from NetworkProvider.assetUrl(url), while the local name
            // comes from the raw url. The start, pause and progress listeners are empty, so no
            // progress is reported.
            PRDownloader.download(NetworkProvider.assetUrl(url), path, fileName)
                .build()
                .setOnStartOrResumeListener {

                }
                .setOnPauseListener {

                }
                .setOnProgressListener {

                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        callbackSuccess.invoke()
                    }

                    override fun onError(error: Error) {
                        callbackFail.invoke(error)
                    }
                })
        } else {
            callbackExists.invoke()
        }
    }

    /**
     * Same logic as downloadFile, used only for the video path. Its exists branch is the one that
     * lets downloadVideo mark the video as loaded at once.
     */
    private fun downloadFileVideo(
        url: String,
        path: String,
        callbackSuccess: () -> Unit,
        callbackFail: (Error) -> Unit,
        callbackExists: () -> Unit
    ) {
        val fileName: String = url.split("/").lastOrNull() ?: ""
        val filePath: String = path + "/" + fileName
        if (!File(filePath).exists()) {
            PRDownloader.download(NetworkProvider.assetUrl(url), path, fileName)
                .build()
                .setOnStartOrResumeListener {

                }
                .setOnPauseListener {

                }
                .setOnProgressListener {

                }
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        callbackSuccess.invoke()
                    }

                    override fun onError(error: Error) {
                        callbackFail.invoke(error)
                    }
                })
        } else {
            callbackExists.invoke()
        }
    }

    /**
     * Animates an integer from "from" to "to" over "time" milliseconds and writes each value as a
     * percentage. The animations are not cancelled or chained, so a second call starts its own
     * count in parallel on the same TextView.
     */
    private fun animTextView(from: Int, to: Int, time: Long, textView: TextView) {
        val animation = ValueAnimator.ofInt(from, to)
        animation.duration = time.toLong()
        animation.addUpdateListener { valueAnimation ->
            val progress = valueAnimation.animatedValue as Int
            // "%2d" pads to two characters: 5 gives " 5%", 70 gives "70%", and 100 stays "100%".
            val text = String.format("%2d%%", progress)
            textView.text = text
        }
        animation.start()
    }

    /**
     * After "time" ms on the main thread, switches the dialog to its success state: new status
     * text, the spinner and the percentage hidden, the success mark and the exit button shown.
     * btnApply is made invisible rather than gone, so its space in the layout is kept.
     */
    private fun viewHandler(time: Long, dialogBinding: SetNowDialogBinding) {
        Handler(Looper.getMainLooper()).postDelayed({
            dialogBinding.textStatus.text = getString(R.string.download_successfully)
            gone(dialogBinding.loadingView)
            visible(dialogBinding.downloadSuccess)
            gone(dialogBinding.tvLoad)
            invisible(dialogBinding.btnApply)
            visible(dialogBinding.exit)
        }, time)
    }

    /**
     * The video goes to filesDir/video_wallpaper under its last URL segment, and that path is
     * stored in the static pathVideo before the download. A fresh download runs callbackSuccess
     * when it completes. An existing file sets liveDataLoadCoating to 0 and runs it at once. A
     * failure finishes the screen.
     */
    private fun downloadVideo(url: String, callbackSuccess: () -> Unit) {
        val pathVideoDir = filesDir.absolutePath + "/video_wallpaper"
        val fileName = pathVideoDir + "/" + (url.split("/").lastOrNull() ?: "")
        pathVideo = fileName
        downloadFileVideo(url, pathVideoDir, {
            callbackSuccess.invoke()
        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {
            liveDataLoadCoating.value = 0
            callbackSuccess.invoke()
        })
    }

    /**
     * Only saves the image to disk for the apply step. The preview itself is loaded from the URL
     * by loadWallpaper, so it can appear before the file is complete.
     */
    private fun downloadWallpaper(url: String) {
        val pathFile = filesDir.absolutePath + "/img_wallpaper"
        val fileName = pathFile + "/" + (url.split("/").lastOrNull() ?: "")
        pathWallpaper = fileName
        downloadFile(url, pathFile, {

        }, {
            finish()
            MainActivity.isDownloadError = true
        }, {

        })

    }

    /**
     * onResume calls this each time a video item resumes, so the previous player is released
     * before the next one is built. Playback comes from the local pathVideo, is muted, loops
     * through REPEAT_MODE_ALL and starts once prepared. RESIZE_MODE_FILL stretches the video to
     * the view's size without keeping its aspect ratio.
     */
    private fun setupVideoPlayer() {
        val loadControl = DefaultLoadControl()
        val builder: ExoPlayer.Builder = ExoPlayer.Builder(this)
        builder.setLoadControl(loadControl)
        this.player?.release()
        val player = builder.build()
        this.player = player
        try {
            binding.videoView.player = player
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(pathVideo)
            mediaItem = mediaItemBuilder.build()
            player.setMediaItem(mediaItem!!)
            player.volume = 0f
            player.prepare()
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_ALL
            // Setting the value after prepare marks the video as ready for any observer of
            // liveDataLoadCoating.
            liveDataLoadCoating.value = 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("TAG", "setUpViews: " + e.message)
        }
    }

    /**
     * Fills the screen's ad slot according to "native_detail_wallpaper_status". Status 0 hides
     * layoutAds and records a failure. Status 1 shows a shimmer in the intro view until the ad
     * arrives. Status 2 swaps to the other container. A failure in either loader hides layoutAds
     * and sets loadNativeAdsFail.
     */
    private fun initAds() {
        val sharedPref = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        val nativeApply = sharedPref.getInt("native_detail_wallpaper_status", 1)
        when (nativeApply) {
            0 -> {
                binding.layoutAds.visibility = View.GONE
                loadNativeAdsFail = true
            }
            1 -> {
                binding.nativeAdMediumViewPreviewWallpaper.visibility = View.VISIBLE
                binding.maxNativeAdMediumView.visibility = View.GONE
                val admobNativeLanguageV2 =
                    AdmobNativeAdLoader(this, "YOUR_ADMOB_NATIVE_ID")
                binding.nativeAdMediumViewPreviewWallpaper.setShimmerVisible(true)
                admobNativeLanguageV2.loadAd({ nativeAd ->
                    binding.nativeAdMediumViewPreviewWallpaper.setShimmerVisible(false)
                    binding.nativeAdMediumViewPreviewWallpaper.setNativeAd(nativeAd as NativeAd)
                    visible(binding.nativeAdMediumViewPreviewWallpaper)
                }, {
                    loadNativeAdsFail = true
                    binding.layoutAds.visibility = View.GONE
                })
            }
            2 -> {
                binding.nativeAdMediumViewPreviewWallpaper.visibility = View.GONE
                binding.maxNativeAdMediumView.visibility = View.VISIBLE
                val adManager = NativeAdManager(this)
                adManager.loadAd({ adView ->
                    binding.maxNativeAdMediumView.stopLoading()
                    binding.maxNativeAdMediumView.removeAllViews()
                    binding.maxNativeAdMediumView.addView(adView as View)
                }, {
                    loadNativeAdsFail = true
                    binding.maxNativeAdMediumView.onLoadFailed()
                    binding.layoutAds.visibility = View.GONE
                })
            }
        }
    }

    /**
     * Accuracy changes are ignored; only the raw values in onSensorChanged are used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Both chooser launches end here. Because && binds tighter than ||, the test reads (video code
     * and OK) or (4D code and OK). On success the screen toasts, notifies the app, stamps
     * timeAdded, saves the history entry, picks the tab MainActivity opens and finishes. A
     * cancelled chooser changes nothing and leaves the preview open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_SET_VIDEO_WALLPAPER && resultCode == Activity.RESULT_OK || requestCode == KEY_SET_4D_WALLPAPER && resultCode == Activity.RESULT_OK
        ) {
            var text = getString(R.string.wallpaper_installed_successfully)
            showToast(this, this, text)
            App.notifyWallpaperApplied(MainActivity.wallpaperEvent)
            itemWallpaper?.timeAdded = System.currentTimeMillis()
            databaseRepositoryWallpaper.saveWallpaper(itemWallpaper)
            // A pending "wallpaper" screen keeps the user on tab 3. Anything else sends them to
            // tab 4 with "history" as the pending screen.
            if (MainActivity.pendingScreen == "wallpaper") {
                MainActivity.currentTab = 3
                MainActivity.pendingScreen = "wallpaper"
            } else {
                MainActivity.currentTab = 4
                MainActivity.pendingScreen = "history"
            }
            finish()
        }
    }

    /**
     * super is not called, so back never closes the screen directly; finish runs only once the
     * interstitial step hands back control.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val inter = InterstitialAdManager(this, "YOUR_ADMOB_INTER_ID")
        val interBack = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("inter_back_status", 1)
        showAdsInter(inter, interBack) {
            finish()
        }
    }

    /**
     * Frees the player's resources once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    /**
     * Playback pauses and sensor updates stop while the screen is not in the foreground. onResume
     * registers the listener again and rebuilds the media.
     */
    override fun onPause() {
        super.onPause()
        if (player?.isPlaying == true) {
            player?.pause()
        }
        if (sensorManager != null) {
            sensorManager?.unregisterListener(this)
        }
    }

    /**
     * The whole type-specific load reruns on every resume, including after returning from the
     * chooser. Files already on disk are not fetched again, because the download helpers check for
     * them first.
     */
    override fun onResume() {
        super.onResume()
        // Registration repeats on each resume because onPause removes the listener.
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        when (itemWallpaper?.type) {

            "live_wallpaper" -> {
                gone(binding.imgWallpaper)
                gone(binding.view4d)
                // The video view appears 1500 ms later, while the download and player setup run in
                // the meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    visible(binding.videoView)
                }, 1500)
                // Entry 0 of imgDetail is the media URL for video and image items. Once the video
                // file is on disk, setupVideoPlayer builds a fresh player for it.
                downloadVideo(itemWallpaper?.imgDetail?.get(0).toString()) {
                    setupVideoPlayer()
                }
            }

            "wallpaper" -> {
                // The file is saved for the apply step, while the preview below is drawn straight
                // from the same URL.
                downloadWallpaper(itemWallpaper?.imgDetail?.get(0).toString())
                gone(binding.videoView)
                gone(binding.view4d)
                Handler(Looper.getMainLooper()).postDelayed({
                    visible(binding.imgWallpaper)
                }, 1500)
                loadWallpaper(itemWallpaper?.imgDetail?.get(0).toString(), binding.imgWallpaper)
            }

            "4D" -> {
                // For 4D items, index 1 of imgDetail is the background and indices 2 to 5 are up
                // to four layers; index 0 is not read here. The loop clears every later layer path
                // as it goes. For example, a list of size 4 downloads layers 1 and 2 and leaves
                // coating3 and coating4 as "", so paths left over from an earlier item do not
                // survive.
                val listItem: List<String>? = itemWallpaper?.imgDetail
                if (!listItem.isNullOrEmpty()) {
                    downloadBg4D(listItem[1])
                    for (index in 1 until listItem.size) {
                        if (index == 2) {
                            downloadCoating1(listItem[index])
                            coating2 = ""
                            coating3 = ""
                            coating4 = ""
                        }
                        if (index == 3) {
                            downloadCoating2(listItem[index])
                            coating3 = ""
                            coating4 = ""
                        }
                        if (index == 4) {
                            downloadCoating3(listItem[index])
                            coating4 = ""
                        }
                        if (index == 5) {
                            downloadCoating4(listItem[index])
                        }
                    }
                }

                gone(binding.videoView)
                gone(binding.imgWallpaper)

                Handler(Looper.getMainLooper()).postDelayed({
                    visible(binding.view4d)
                }, 1500)

                // The preview is drawn from the remote URLs, while the downloads above only fill
                // the local files the 4D service reads through the static paths.
                Glide.with(this).load(itemWallpaper?.imgDetail?.get(1)).centerCrop().into(binding.bg4d)
                // The list size decides how many layer views are loaded and shown: 3 gives one
                // layer and 6 gives all four. Any other size loads no layers and leaves their
                // visibility unchanged.
                when (itemWallpaper?.imgDetail?.size) {
                    3 -> {
                        loadCoating(itemWallpaper?.imgDetail?.get(2).toString(), binding.coating1)
                        visible(binding.coating1)
                        gone(binding.coating2)
                        gone(binding.coating3)
                        gone(binding.coating4)
                    }

                    4 -> {
                        loadCoating(itemWallpaper?.imgDetail?.get(2).toString(), binding.coating1)
                        loadCoating(itemWallpaper?.imgDetail?.get(3).toString(), binding.coating2)
                        visible(binding.coating1)
                        visible(binding.coating2)
                        gone(binding.coating3)
                        gone(binding.coating4)
                    }

                    5 -> {
                        loadCoating(itemWallpaper?.imgDetail?.get(2).toString(), binding.coating1)
                        loadCoating(itemWallpaper?.imgDetail?.get(3).toString(), binding.coating2)
                        loadCoating(itemWallpaper?.imgDetail?.get(4).toString(), binding.coating3)
                        visible(binding.coating1)
                        visible(binding.coating2)
                        visible(binding.coating3)
                        gone(binding.coating4)
                    }

                    6 -> {
                        loadCoating(itemWallpaper?.imgDetail?.get(2).toString(), binding.coating1)
                        loadCoating(itemWallpaper?.imgDetail?.get(3).toString(), binding.coating2)
                        loadCoating(itemWallpaper?.imgDetail?.get(4).toString(), binding.coating3)
                        loadCoating(itemWallpaper?.imgDetail?.get(5).toString(), binding.coating4)
                        visible(binding.coating1)
                        visible(binding.coating2)
                        visible(binding.coating3)
                        visible(binding.coating4)
                    }
                }


            }
        }
    }

    /**
     * The bitmap becomes the layer's image (CoatingLoadTarget), which moves with the tilt, and
     * raises the count of loaded layers.
     */
    private fun loadCoating(url: String, view: View) {
        Glide.with(this).asBitmap().load(url).into(CoatingLoadTarget(view, this))
    }

    /**
     * The drawable becomes the view's background rather than its image content. When the request
     * is cleared, the background already set is left in place.
     */
    private fun loadWallpaper(url: String, view: View) {
        Glide.with(this).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Builds the screen-choice dialog by hand, like getViewBinding, then pins it to the bottom at
     * full screen width. It cannot be cancelled, so it closes only through exit or apply. Each of
     * the three rows calls setOption, and apply goes to onApplyOptionConfirmed.
     */
    private fun openDialogOptionScreen() {
        val view = layoutInflater.inflate(R.layout.layout_dialog_option_screen, null, false)
        val checkboxHome = requireChildView<CheckBox>(view, R.id.checkbox_home)
        val checkboxLock = requireChildView<CheckBox>(view, R.id.checkbox_lock)
        val checkboxLockHome = requireChildView<CheckBox>(view, R.id.checkbox_lock_home)
        val exit = requireChildView<AppCompatImageView>(view, R.id.exit)
        val homeScreen = requireChildView<LinearLayout>(view, R.id.home_screen)
        val lockScreen = requireChildView<LinearLayout>(view, R.id.lock_screen)
        val lookHomeScreen = requireChildView<LinearLayout>(view, R.id.look_home_screen)
        val setWallpaper = requireChildView<AppCompatTextView>(view, R.id.set_wallpaper)
        val dialogBinding = ItemCheckboxBinding(
            view as LinearLayout, checkboxHome, checkboxLock, checkboxLockHome, exit,
            homeScreen, lockScreen, lookHomeScreen, setWallpaper
        )
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(dialogBinding.root)
        // As in the download dialog, the later setCancelable(false) is the one that takes effect.
        dialog.setCancelable(false)
        dialog.adjustDialogToScreenSize()
        // These attributes are changed after adjustDialogToScreenSize, so the width here replaces
        // whatever width that call set.
        val windowParams = dialog.window!!.attributes
        windowParams.gravity = Gravity.BOTTOM
        windowParams.x = 100
        windowParams.width = resources.displayMetrics.widthPixels
        dialog.window!!.attributes = windowParams
        itemClick(dialogBinding.exit) {
            dialog.dismiss()
        }

        itemClick(dialogBinding.lookHomeScreen) {
            setOption(dialogBinding, 0)
        }
        itemClick(dialogBinding.homeScreen) {
            setOption(dialogBinding, 1)
        }

        itemClick(dialogBinding.lockScreen) {
            setOption(dialogBinding, 2)
        }

        itemClick(dialogBinding.setWallpaper) {
            onApplyOptionConfirmed(dialog, dialogBinding, dialogBinding.setWallpaper)
        }
        dialog.show()
    }

    /**
     * Keeps exactly one box checked for codes 0 (lock and home), 1 (home) and 2 (lock); any other
     * code changes nothing. The apply step reads these boxes, and when neither home nor lock is
     * checked it sets both screens.
     */
    private fun setOption(dialogBinding: ItemCheckboxBinding, i: Int) {
        when (i) {
            0 -> {
                dialogBinding.checkboxLockHome.isChecked = true
                dialogBinding.checkboxHome.isChecked = false
                dialogBinding.checkboxLock.isChecked = false
            }

            1 -> {
                dialogBinding.checkboxLockHome.isChecked = false
                dialogBinding.checkboxHome.isChecked = true
                dialogBinding.checkboxLock.isChecked = false
            }

            2 -> {
                dialogBinding.checkboxLockHome.isChecked = false
                dialogBinding.checkboxHome.isChecked = false
                dialogBinding.checkboxLock.isChecked = true
            }
        }
    }

    /**
     * After the interstitial step, this loads the downloaded file at pathWallpaper, not the
     * preview URL, and sets it as the wallpaper. timeAdded and the history entry are written when
     * loading starts, not after setBitmap returns.
     */
    private fun onApplyOptionConfirmed(
        dialog: Dialog,
        dialogBinding: ItemCheckboxBinding,
        view: AppCompatTextView,
    ) {
        // The interstitial is gated by "inter_apply_wallpaper_status", default 1, like the
        // live-wallpaper routes.
        val inter = InterstitialAdManager(this, "YOUR_ADMOB_INTER_ID")
        val interRate =
            getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                .getInt("inter_apply_wallpaper_status", 1)
        // Everything inside this block runs only once showAdsInter hands back control. The option
        // dialog is dismissed right after the hand-off, yet onResourceReady can still read the
        // checkbox states through dialogBinding.
        showAdsInter(inter, interRate) {
            dialogLoading.show()
            val wallpaperManager = WallpaperManager.getInstance(this)

            Glide.with(this)
                .asBitmap()
                .load(pathWallpaper)
                .centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Applies the bitmap to the screens picked in the option dialog
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Home is tested before lock, so home wins if both were somehow
                            // checked. The else branch uses setBitmap(Bitmap), which sets home and
                            // lock together.
                            when {
                                dialogBinding.checkboxHome.isChecked ->
                                    wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM)
                                dialogBinding.checkboxLock.isChecked ->
                                    wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                                else -> wallpaperManager.setBitmap(resource)
                            }
                        } else {
                            // Before Android N the flag overloads do not exist, so only the
                            // single-argument setBitmap is available and the dialog's choice has
                            // no effect.
                            wallpaperManager.setBitmap(resource)
                        }
                        dialogLoading.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dialogLoading.dismiss()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // This runs right after the load is queued, so the history entry is written even if
            // onLoadFailed follows.
            itemWallpaper?.timeAdded = System.currentTimeMillis()
            databaseRepositoryWallpaper.saveWallpaper(itemWallpaper)
        }
        // Runs right after the call to showAdsInter returns, whether or not the interstitial step
        // has finished.
        dialog.dismiss()
    }

    /**
     * Moves the layers by the negated x and y acceleration times 10 pixels. Layers 1 and 3 move
     * one way and layers 2 and 4 the other, which gives the depth effect. For example, x = 2.0
     * m/s² gives -2, so coating1 shifts by -20 px and coating2 by +20 px. Events without a sensor,
     * or from another sensor type, are ignored.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor == null) {
            return
        }
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x: Float = -event.values[0]
            val y: Float = -event.values[1]

            binding.coating1.translationX = x * 10f
            binding.coating1.translationY = y * 10f

            binding.coating2.translationX = -x * 10f
            binding.coating2.translationY = -y * 10f

            binding.coating3.translationX = x * 10f
            binding.coating3.translationY = y * 10f

            binding.coating4.translationX = -x * 10f
            binding.coating4.translationY = -y * 10f
        }

    }

    /**
     * These statics outlive any single activity instance while the process lives. The download
     * helpers overwrite them on each resume, and other parts of the app read them.
     */
    companion object {
        var pathVideo = ""
        var pathBackground4D = ""
        var coating1 = ""
        var coating2 = ""
        var coating3 = ""
        var coating4 = ""

        /** The video is on disk (downloaded or already there): runs downloadVideo's success callback. */
        @JvmStatic
        fun runVideoCallback(callback: () -> Any?): Any? {
            // The callback's own result is discarded, so the caller always gets Unit back.
            callback.invoke()
            return Unit
        }

        /**
         * Close button of the download dialog: the screen's ad area comes back unless its ad
         * failed or was turned off.
         */
        @JvmStatic
        fun onDownloadDialogCloseClicked(activity: PreviewWallpaperActivity, dialog: Dialog, view: AppCompatImageView) {
            if (activity.loadNativeAdsFail) {
                gone(activity.binding.layoutAds)
            } else {
                visible(activity.binding.layoutAds)
            }
            dialog.dismiss()
        }

        /** Apply button of the home / lock screen dialog. */
        @JvmStatic
        fun applyWallpaper(activity: PreviewWallpaperActivity, dialog: Dialog, dialogBinding: ItemCheckboxBinding, view: AppCompatTextView) {
            // Lets code outside the class reach the private onApplyOptionConfirmed.
            activity.onApplyOptionConfirmed(dialog, dialogBinding, view)
        }

        /** Close button of the home / lock screen dialog. */
        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: AppCompatImageView): Any {
            dialog.dismiss()
            return Unit
        }

        /** AppStartAction 12: the history store this screen builds lazily. */
        @JvmStatic
        fun createHistoryStore(): WallpaperHistoryStore = WallpaperHistoryStore(App.getInstance())

        // AppStartAction 13 to 24: the empty callbacks of the download steps (downloadBg4D,
        // downloadCoating1..4, downloadWallpaper): a file downloaded or already there needs nothing
        // more.
        @JvmStatic
        fun lazyValue13(): Any = Unit
        @JvmStatic
        fun lazyValue14(): Any = Unit
        @JvmStatic
        fun lazyValue15(): Any = Unit
        @JvmStatic
        fun lazyValue16(): Any = Unit
        @JvmStatic
        fun lazyValue17(): Any = Unit
        @JvmStatic
        fun lazyValue18(): Any = Unit
        @JvmStatic
        fun lazyValue19(): Any = Unit
        @JvmStatic
        fun lazyValue20(): Any = Unit
        @JvmStatic
        fun lazyValue21(): Any = Unit
        @JvmStatic
        fun lazyValue22(): Any = Unit
        @JvmStatic
        fun lazyValue23(): Any = Unit
        @JvmStatic
        fun lazyValue24(): Any = Unit

        /**
         * The 4D apply step once the interstitial is done: opens the live-wallpaper chooser for the
         * 4D service and writes the item to history in scope.
         */
        @JvmStatic
        fun launch4DWallpaperAsync(activity: PreviewWallpaperActivity, scope: CoroutineScope) {
            // Same steps as the inline 4D branch in setupView: it raises the flag, opens the
            // chooser for Wallpaper4DService under KEY_SET_4D_WALLPAPER and then saves the item in
            // the given scope, so the entry is written before the user confirms. onActivityResult
            // writes it again with timeAdded.
            MainActivity.isChangingWallpaper = true
            val wallpaperIntent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
            wallpaperIntent.putExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                ComponentName(activity, Wallpaper4DService::class.java)
            )
            activity.startActivityForResult(wallpaperIntent, activity.KEY_SET_4D_WALLPAPER)
            scope.launch {
                activity.databaseRepositoryWallpaper.saveWallpaper(activity.itemWallpaper)
            }
        }

        /**
         * The image apply step once the interstitial is done: sets the downloaded file at
         * pathWallpaper on the screens checked in dialogBinding (lock and home, or none, sets
         * both) and writes the item to history.
         */
        @JvmStatic
        fun applyWallpaperSafe(activity: PreviewWallpaperActivity, dialogBinding: ItemCheckboxBinding) {
            // Same body as the block inside onApplyOptionConfirmed, without the interstitial step
            // and without dismissing the option dialog. The history entry is written as soon as
            // the load is queued and is not undone if onLoadFailed runs.
            activity.dialogLoading.show()
            val wallpaperManager = WallpaperManager.getInstance(activity)
            Glide.with(activity).asBitmap().load(activity.pathWallpaper).centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            when {
                                dialogBinding.checkboxHome.isChecked ->
                                    wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_SYSTEM)
                                dialogBinding.checkboxLock.isChecked ->
                                    wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                                else -> wallpaperManager.setBitmap(resource)
                            }
                        } else {
                            wallpaperManager.setBitmap(resource)
                        }
                        activity.dialogLoading.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        activity.dialogLoading.dismiss()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            activity.itemWallpaper?.timeAdded = System.currentTimeMillis()
            activity.databaseRepositoryWallpaper.saveWallpaper(activity.itemWallpaper)
        }

        /**
         * Apply button of the preview: a video or 4D item opens the live-wallpaper chooser behind
         * the interstitial, an image opens the home / lock screen dialog; other types do nothing.
         */
        @JvmStatic
        fun onApplyClicked(activity: PreviewWallpaperActivity, scope: PreviewData, view: LinearLayout) {
            // The status is read once and shared by both interstitial routes, so a change saved
            // after this point applies only to the next click.
            val interApply = activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                .getInt("inter_apply_wallpaper_status", 1)
            // The scope argument is handed to launch4DWallpaperAsync where a CoroutineScope is
            // expected, so PreviewData has to be one.
            when (activity.itemWallpaper?.type) {
                "live_wallpaper" -> activity.showAdsInter(InterstitialAdManager(activity, "YOUR_ADMOB_INTER_ID"), interApply) {
                    MainActivity.isChangingWallpaper = true
                    val wallpaperIntent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                    wallpaperIntent.putExtra(
                        "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        ComponentName(activity, VideoLiveWallpaperService::class.java)
                    )
                    activity.startActivityForResult(wallpaperIntent, activity.KEY_SET_VIDEO_WALLPAPER)
                }

                "wallpaper" -> activity.openDialogOptionScreen()

                "4D" -> activity.showAdsInter(InterstitialAdManager(activity, "YOUR_ADMOB_INTER_ID"), interApply) {
                    launch4DWallpaperAsync(activity, scope)
                }
            }
        }

        /** A video already on disk: marks it loaded (liveDataLoadCoating 0) and runs callback. */
        @JvmStatic
        fun loadAndRunVideoAsync(activity: PreviewWallpaperActivity, callback: () -> Any?) {
            // Mirrors the already-downloaded branch of downloadVideo: the value is set before the
            // callback runs, so observers see the video as ready before setup starts.
            activity.liveDataLoadCoating.value = 0
            callback.invoke()
        }
    }


}
