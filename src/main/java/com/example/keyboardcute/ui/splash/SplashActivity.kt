/*
 * Runs the app's launch screen: it builds the splash binding, starts background font downloads and
 * schedules a daily reminder, then takes the user to the next screen. Navigation happens in
 * startMain. Three things can call it: a 20 s fallback timer, a 2 s delay when offline, or the end
 * of the ad chain. When online, the ad chain goes consent, then banner, then MREC, then
 * interstitial. The handler and timeoutTask fields link setupView to startMain, and startMain
 * cancels the timer so the flow is not started twice. Each ad position is chosen by integer flags
 * stored in the "AdsConfigUtils" preferences.
 */
package com.example.keyboardcute.ui.splash

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import androidx.work.ExistingPeriodicWorkPolicy
import com.airbnb.lottie.LottieAnimationView
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.ui.intro.IntroActivity
import com.example.keyboardcute.ui.language.LanguageActivity
import com.example.keyboardcute.until.App
import com.example.keyboardcute.until.downloadFile
import com.example.keyboardcute.until.WidgetUtils.getFontUrl
import com.example.keyboardcute.until.WidgetUtils.gone
import com.example.keyboardcute.until.WidgetUtils.launchWhenResumed
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ads.BannerAdLoader
import ads.InterstitialAdHolder
import ads.InterstitialLoadCallback
import ads.MrecAdLoader
import app.ads2.AdaptiveBannerLoader
import databinding.ActivitySplashBinding
import network.NetworkChecks
import notification.KeyboardReminderWorker
import notification.NotificationItem
import androidx.work.Data
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.bralerex.SharedPrefs

/**
 * Launch activity that replaces the platform splash screen API. Back presses are ignored, and the
 * screen ends only by starting another activity and calling finishAffinity.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ViewBinding>() {
    /**
     * The main-looper handler and its pending 20 s fallback Runnable, set in setupView. startMain
     * clears both so the fallback cannot fire after navigation has begun.
     */
    private var handler: Handler? = null
    private var timeoutTask: Runnable? = null


    /**
     * Created lazily on the first loadInterSplash call. That method then stores its own handler
     * and timeout Runnable on the holder.
     */
    val interstitialAdsLoader: InterstitialAdHolder by lazy {
        InterstitialAdHolder(this)
    }

    /**
     * Font URLs that setupView downloads one by one into the app's private "font" directory under
     * filesDir.
     */
    private val fontFiles = listOf(
        getFontUrl("bebas_neue_regular.ttf"),
        getFontUrl("faster_one_regular.ttf"),
        getFontUrl("open_sans_400.ttf"),
        getFontUrl("open_sans_bold.ttf"),
        getFontUrl("open_sans_medium.ttf"),
        getFontUrl("svn_days.ttf"),
        getFontUrl("svn_bariol.ttf"),
        getFontUrl("svn_retron2000.ttf"),
        getFontUrl("svn_russell.ttf"),
        getFontUrl("sf_pro_display_light.ttf"),
        getFontUrl("sf_pro_display_bold.ttf"),
        getFontUrl("sf_pro_display_thin.ttf"),
        getFontUrl("maitree_medium.ttf"),
        getFontUrl("maitree_regular.ttf"),
        getFontUrl("maitree_bold.ttf"),
        getFontUrl("nunito_bold.ttf"),
        getFontUrl("nunito_light.ttf"),
        getFontUrl("kode_mono_bold.ttf"),
        getFontUrl("kode_mono_regular.ttf"),
        getFontUrl("digital_777.ttf"),
        getFontUrl("svn_arial.ttf"),
        getFontUrl("poppins_extra_bold.ttf"),
        getFontUrl("poppins_regular.ttf"),
        getFontUrl("oswald_bold.ttf"),
        getFontUrl("oswald_light.ttf"),
        getFontUrl("open_sans_condensed_bold.ttf"),
        getFontUrl("open_sans_condensed_light.ttf"),
        getFontUrl("righteous_regular.ttf"),
        getFontUrl("svn_book_antiqua.ttf"),
        getFontUrl("tinos_bold_italic.ttf"),
        getFontUrl("tinos_italic.ttf"),
        getFontUrl("ibm_plex_sans_bold.ttf"),
        getFontUrl("ibm_plex_sans_light.ttf"),
        getFontUrl("roboto_bold.ttf"),
        getFontUrl("roboto_light.ttf"),
        getFontUrl("technology_italic.ttf"),
        getFontUrl("technology_bold_italic.ttf"),
        getFontUrl("technology_normal.ttf"),
        getFontUrl("technology_bold.ttf"),
        getFontUrl("poppins_bold.ttf"),
        getFontUrl("poppins_medium.ttf"),
    )

    private val loadState = MutableLiveData<Boolean>()

    /**
     * Set to true once the MREC step is over: at once when the MREC is off or reports onNext, or 5
     * s after the MREC loads.
     */
    val mrecFinished = MutableLiveData<Boolean>()


    /**
     * Inflates without a parent and checks six required children in a fixed order. missingId
     * always holds the view being checked, so a failure names the first one missing. Only
     * bannerAds and mrec are passed to the binding; the other four are only checked for presence.
     */
    override fun getViewBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        var missingId = R.id.banner_ads
        val bannerAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.banner_ads)
        if (bannerAds != null) {
            missingId = R.id.img_title
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_title) != null) {
                missingId = R.id.loading
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loading) != null) {
                    missingId = R.id.loadingView
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loadingView) != null) {
                        missingId = R.id.mrec
                        val mrec = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mrec)
                        if (mrec != null) {
                            missingId = R.id.tv_action_ads
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_action_ads) != null) {
                                return ActivitySplashBinding(view as ConstraintLayout, bannerAds, mrec)
                            }
                        }
                    }
                }
            }
        }
        // For example, if banner_ads and img_title exist but loading does not, missingId is still
        // R.id.loading here and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * May be reached from the fallback timer, the offline delay or the interstitial flow, so the
     * isDestroyed check stops a second navigation after the splash has already finished.
     */
    fun startMain() {
        if (isDestroyed) {
            return
        }
        // Removes every pending message on the fallback handler, including the 20 s timeoutTask,
        // so a later timer cannot call startMain again.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        timeoutTask = null
        App.getInstance().suppressResume = false
        lifecycleScope.launch {
            // While an ad is in front, navigate from the splash itself instead of the ad screen
            val activity = if (App.getInstance().currentActivity!! is AdActivity) this@SplashActivity
                    else App.getInstance().currentActivity!!
            if (!activity.isDestroyed) {
                // A stored "key_int_start_app" of 1 or more leads to IntroActivity, anything lower
                // to LanguageActivity. Either way finishAffinity clears the task so Back cannot
                // return to the splash. The !! throws if the pref helper returns null.
                if (SharedPrefs.getIntPref(activity, "key_int_start_app")!! >= 1) {
                    activity.startActivity(Intent(activity, IntroActivity::class.java))
                    activity.finishAffinity()
                } else {
                    activity.startActivity(Intent(activity, LanguageActivity::class.java))
                    activity.finishAffinity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

    }



    /**
     * Order matters. The font downloads and the reminder are started first, then the fallback
     * timer is armed before any network or consent work, so a stalled ad flow still navigates
     * after 20 s.
     */
    override fun setupView() {
        val widthOfDevice = SharedPrefs.getIntPref(this, "isFirstOpenApp")!!

        SharedPrefs.setIntPref(this, widthOfDevice, "isFirstOpenApp")

        val fontDir = filesDir.absolutePath + "/font"

        // Each font gets its own launchWhenResumed block, so downloads run only while the activity
        // is resumed. Completion and progress callbacks are empty, so nothing waits for the fonts.
        fontFiles.forEach { fileName ->
            launchWhenResumed(this@SplashActivity) {
                downloadFile(
                    fileName,
                    fontDir,
                    onComplete = {},
                    onProgress = {}
                )
            }
        }


        // A single default NotificationItem is checked, and it is scheduled only when its state is
        // 1.
        listOf(NotificationItem()).forEach { notification ->
            if (notification.state == 1) {
                val currentTime = System.currentTimeMillis()
                // Sets today's date at the item's hour and minute with zero seconds. If that time
                // has already passed, one day is added. For example, at 21:00 with a 20:30 target,
                // the next run is tomorrow 20:30, so notificationTime is 23.5 h = 84,600,000 ms.
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, notification.hour)
                    set(Calendar.MINUTE, notification.minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                if (calendar.before(Calendar.getInstance())) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }

                val notificationTime = calendar.timeInMillis - currentTime

                val inputData = Data(
                    hashMapOf<String, Any>(
                        "notification_id_keyboard" to notification.id
                    )
                )
                Data.toByteArrayInternal(inputData)

                val workRequestBuilder = PeriodicWorkRequest.Builder(KeyboardReminderWorker::class.java, 24, TimeUnit.HOURS)
                val initialDelay = TimeUnit.MILLISECONDS.toMillis(notificationTime)
                // Throws IllegalArgumentException when adding the delay to the current time would
                // overflow a Long.
                require(Long.MAX_VALUE - System.currentTimeMillis() > initialDelay) {
                    "The given initial delay is too large and will cause an overflow!"
                }
                workRequestBuilder.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                val workRequest = workRequestBuilder.setInputData(inputData).build()

                // The work name is unique per notification id and uses the KEEP policy. If work
                // with that name already exists, it is kept and this request is dropped, so
                // reopening the app does not reset the reminder time.
                WorkManager.getInstance(this@SplashActivity)
                    .enqueueUniquePeriodicWork(
                        "keyboard_notification_id_${notification.id}",
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest
                    )
            }
        }


        // Process-wide marker for the screen currently in front, kept in the companion object.
        currentScreen = "splash_activity"
        // Prepares a title-less, non-cancelable, full-screen dialog with a transparent background
        // from dialog_loading_ads.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading_ads)
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        window.attributes = wlp
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            handler = Handler(Looper.getMainLooper())
             timeoutTask = Runnable { startMain() }

            // Fallback: if nothing else has navigated within 20 s, startMain runs from here.
            handler?.postDelayed(timeoutTask!!, 20000)

            // Both checks must pass to try ads. Otherwise navigation follows after 2 s, and
            // startMain then cancels the still-pending 20 s timer.
            if (!NetworkChecks.isNetworkAvailable(this@SplashActivity) || !NetworkChecks.isInternetAvailable(this@SplashActivity)) {
                Handler(Looper.getMainLooper()).postDelayed({ startMain() }, 2000L)
            } else {
                        val nekoAdsLoader = App.getInstance().component

                        // Next step after consent: the banner first, then the MREC, which in turn
                        // leads to the interstitial.
                        val onNext: () -> Unit = {
                            saveLanguageUnused()
                            loadMrecSplash()
                        }
                        // Form errors are passed on to an empty handler, so a consent form error
                        // never stops the flow.
                        val onAdLoadCallback: (FormError) -> Unit = {}
                        val consentManager = nekoAdsLoader.consentManager
                        val value: (FormError) -> Unit = { formError -> onAdLoadCallback(formError) }

                        // Both consent outcomes call the same onNext, so the banner and MREC steps
                        // run whether or not canRequestAds is true.
                        val boolean: () -> Unit = { onNext() }

                        val onAdError: () -> Unit = { onNext() }


                        val params = ConsentRequestParameters.Builder()
                            .setTagForUnderAgeOfConsent(false)
                            .build()

                        // If the update succeeds, the consent form is shown only when required,
                        // and canRequestAds is checked after it closes. If the update fails,
                        // canRequestAds is checked at once. Both paths end in onNext.
                        consentManager.consentInformation.requestConsentInfoUpdate(
                            this, params,
                            {
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                                    if (formError != null) {
                                        value(formError)
                                    }
                                    if (consentManager.consentInformation.canRequestAds()) {
                                        boolean()
                                    } else {
                                        onAdError()
                                    }
                                }
                            },
                            {
                                if (consentManager.consentInformation.canRequestAds()) {
                                    boolean()
                                } else {
                                    onAdError()
                                }
                            }
                        )

                }
        }

    /**
     * Reads "banner_t_splash_status", default 1. With 0 the banner container is hidden, 1 loads a
     * standard banner, and 2 loads an adaptive banner. Any other value leaves the container as
     * inflated.
     */
    @SuppressLint("UseKtx")
    fun saveLanguageUnused() {
        val adsConfigPrefs = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        val splashPositionBanner = adsConfigPrefs.getInt("banner_t_splash_status", 1)

        when (splashPositionBanner) {
            0 -> {
                gone((binding as ActivitySplashBinding).bannerAds)
            }

            1 -> {
                BannerAdLoader(this@SplashActivity, "ca-app-pub-0000000000000000/0000000000")
                    .loadBanner((binding as ActivitySplashBinding).bannerAds, null,null)
            }
            2->{
                AdaptiveBannerLoader(this@SplashActivity).loadBannerAd((binding as ActivitySplashBinding).bannerAds)

            }
        }
    }

    /**
     * When both network checks pass, loads an interstitial. Its timeout Runnable clears the
     * holder's handler and calls startMain, and a failed load removes the holder's pending
     * callbacks before calling startMain. When offline, startMain is called at once.
     */
    fun loadInterSplash() {
        Log.d("TAG2332sd", "loadInterSplash: ")
        val adHolder = interstitialAdsLoader
        // The ad is shown over this activity. This is why startMain falls back to the splash when
        // an AdActivity is in front.
        val callback: (InterstitialAd) -> Unit = { interstitialAd -> interstitialAd.show(this) }
        val onNext: () -> Unit = { startMain() }
        // Sets an empty RequestConfiguration globally before the load.
        val configuration = RequestConfiguration.Builder().build()
        MobileAds.setRequestConfiguration(configuration)
        val context = adHolder.context
        if (NetworkChecks.isInternetAvailable(context) && NetworkChecks.isNetworkAvailable(context)) {
            adHolder.handler = Handler(Looper.getMainLooper())
            adHolder.timeoutRunnable = Runnable {
                adHolder.handler = null
                onNext()
            }
            val onAdLoaded: (InterstitialAd) -> Unit = { interstitialAd -> callback(interstitialAd) }
            val onAdFailed: () -> Unit = {
                adHolder.handler?.removeCallbacksAndMessages(null)
                onNext()
            }
            val request = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                adHolder.adUnitId,
                request,
                InterstitialLoadCallback(adHolder, onAdFailed, onAdLoaded, null, 1)
            )
        } else {
            onNext()
        }
    }


    /**
     * Reads "banner_splash_mrec_status", default 1. With 0 the MREC is skipped and the
     * interstitial starts at once, and 1 loads the MREC into its container. Other values start
     * nothing here, so navigation then comes only from the 20 s fallback.
     */
    fun loadMrecSplash() {
        val adsConfigPrefs = getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        val isMRECSplash = adsConfigPrefs.getInt("banner_splash_mrec_status", 1)
        when(isMRECSplash){
            0->{
                loadInterSplash()
                mrecFinished.value = true
            }
            1->{
                MrecAdLoader(this@SplashActivity, "ca-app-pub-0000000000000000/0000000000")
                    .load(
                        (binding as ActivitySplashBinding).mrec,
                        callback = {
                            onMrecLoaded()
                        },
                        onNext = {
                            loadInterSplash()
                            mrecFinished.value = true
                        }
                    )

            }
        }

    }
    /**
     * The MREC loaded: the interstitial follows after 4 s and the MREC counts as finished after 5 s.
     */
    fun onMrecLoaded() {
        // Two independent coroutines in lifecycleScope. Both are cancelled if the activity is
        // destroyed before their delays end.
        lifecycleScope.launch { loadMrecSplashAfterDelay() }
        lifecycleScope.launch { markMrecFinishedAfterDelay() }
    }

    /**
     * Waits 4 s so the loaded MREC stays visible before the interstitial load starts.
     */
    private suspend fun loadMrecSplashAfterDelay() {
        val delayTime = 4000L
        delay(delayTime)

        loadInterSplash()

    }

    /**
     * Marks the MREC step finished 5 s after the load, one second after the interstitial load
     * starts.
     */
    private suspend fun markMrecFinishedAfterDelay() {
        val delayTime = 5000L
        delay(delayTime)
        mrecFinished.value = true
    }

    /**
     * Deliberately empty and does not call super, so Back does nothing while the splash is
     * showing.
     */
    override fun onBackPressed() {

    }

    companion object {
        @JvmField
        var currentScreen = ""
        @JvmField
        var loadingTimeout = -1
        @JvmField
        var adsConfigKey = ""
        @JvmField
        var adsStatusValue = ""
        @JvmField
        var adsNoticeValue = ""
        @JvmField
        var isAdsLoaded = false
        @JvmField
        var clipboardInitCount = 0
        /** True until the first theme tap of the process, which goes through an interstitial. */
        @JvmField
        var isFirstOpen = true
    }
}
