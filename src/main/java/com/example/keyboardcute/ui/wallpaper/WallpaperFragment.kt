/*
 * Runs the wallpaper screen, which has three parts: an auto-advancing top slider whose slot 0 is
 * kept for a native ad, a collapsing app bar with a second native ad, and a tab strip that pages
 * through one child fragment per wallpaper category. initRandom has to run before initAdsSlider,
 * because the ad callbacks post the scroll runnable that initRandom creates. Tapping apply maps
 * the slider position to hotThemeList. It opens a preview at once when the wallpaper's first
 * imgDetail entry is in the saved unlock list, and otherwise shows an unlock dialog whose watch
 * button runs an interstitial step before recording the unlock. The slider ad result starts
 * auto-scroll. It stops while the unlock dialog is open or the view is torn down, and restarts
 * when the dialog closes or an unlock completes.
 */
package com.example.keyboardcute.ui.wallpaper

import android.app.Dialog
import com.google.android.gms.ads.nativead.NativeAd
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentWallpaperBinding
import app.databinding.WatchVideoDialogBinding
import app.bralerex.SharedPrefs
import app.bralerex.WallpaperCatalog
import app.keyboard.ui2.WallpaperPagerAdapter
import app.keyboard.ui2.WallpaperSliderAdapter
import app.ui.callbacks.WallpaperTabBinder
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.until.WidgetUtils
import com.example.keyboardcute.until.WidgetUtils.gone
import com.example.keyboardcute.until.WidgetUtils.setDebouncedClickListener
import com.example.keyboardcute.until.WidgetUtils.visible2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import ads.AdmobNativeAdLoader
import ads.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class WallpaperFragment : BaseFragment<FragmentWallpaperBinding>() {

    /**
     * Next slider position the auto-scroll runnable will show. It runs from 0 up to
     * hotThemeList.size - 1 and then wraps back to 0.
     */
    private var currentPage = 0
    private lateinit var imageSliderAdapter: WallpaperSliderAdapter
    /**
     * Set once the fully collapsed state has been handled, so repeated offset callbacks at full
     * collapse don't redo the backgrounds or the ad logic. Cleared when the bar is fully expanded
     * again.
     */
    private var isCollapsedHandled = false
    private var intAdsWatched = 0
    /**
     * Wall-clock milliseconds of the last slider switch, which the runnable compares against the
     * current time.
     */
    private var lastSwitchTime = 0L
    var adapter: WallpaperPagerAdapter?=null
    /**
     * Assigned in initRandom. Because it is lateinit, any use before that call throws.
     */
    private lateinit var autoScrollRunnable: Runnable
    /**
     * Tab title resources, one per page. Index i pairs with animalsKey[i], so both lists must keep
     * the same length and order.
     */
    var animalsArray = mutableListOf(
        R.string.hot_theme,
        R.string.wallpaper,
        R.string.fluid,
        R.string.live,
        R.string.for_d
    )

    /**
     * Category key handed to the child fragment built for the tab at the same index.
     */
    var animalsKey = mutableListOf(
        "hot_theme",
        "wallpaper",
        "fluid",
        "live_wallpaper",
        "4D"
    )
    /**
     * Child pages built in initFragment and handed to the pager adapter.
     */
    val listFragment: MutableList<Fragment> = ArrayList()

    /**
     * Called on an instance, yet it returns a fresh fragment that carries only an empty argument
     * bundle.
     */
    fun newInstance(): WallpaperFragment {
        val args = Bundle()
        val fragment = WallpaperFragment()
        fragment.arguments = args
        return fragment
    }


    /**
     * Main-thread handler, so the auto-scroll runnable can touch the slider views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Slider entries. Slider position p shows hotThemeList[p - 1], because position 0 holds the
     * ad.
     */
    val hotThemeList = mutableListOf<WallpaperModel>()
    /**
     * First imgDetail entries of the wallpapers unlocked so far, loaded from and saved back to the
     * wallpaper_un_lock preference.
     */
    private var listUnLock = mutableListOf<String>()
    /**
     * Slider ad state: empty until a result arrives, then off, success or fail.
     */
    private var isLoadNativeSlider = ""
    /**
     * Bottom ad state: empty until the bar first fully collapses, then off, success or fail.
     * initAppbar reads it to decide whether to load, show or hide the ad.
     */
    private var isLoadNativeFragment = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFragment()
        initRandom()
        initView()
        initAppbar()
        initAdsSlider()
    }

    /**
     * Reads the native_home_status flag, which defaults to 1 when unset. A value of 0 hides the ad
     * area for good. A value of 1 loads an ad into nativeAdWallpaperFragment, with its shimmer on
     * until the result arrives. Any other value matches no branch, so the state stays empty and
     * the next full collapse calls this again.
     */
    private fun initAdsNativeFragment() {
        val status = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("native_home_status",1)
        android.util.Log.d("TAG3d265c", "initAdsNativeFragment: $status")
        when (requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("native_home_status",1)) {
            0 -> {
                binding.layoutAds.visibility = View.GONE
                isLoadNativeFragment = "off"
            }

            1 -> {
                // Shows the AdMob view and hides the other ad view before loading.
                binding.nativeAdWallpaperFragment.visibility = View.VISIBLE
                binding.maxNativeAdMediumView.visibility = View.GONE
                val admobLoader = AdmobNativeAdLoader(requireContext(), "YOUR_NATIVE_AD_UNIT_ID")
                binding.nativeAdWallpaperFragment.setShimmerVisible(true)
                admobLoader.loadAd(
                    { ad ->
                        isLoadNativeFragment = "success"
                        binding.nativeAdWallpaperFragment.setShimmerVisible(false)
                        binding.nativeAdWallpaperFragment.setNativeAd(ad as NativeAd)
                        binding.nativeAdWallpaperFragment.visible2()
                    },
                    {
                        // A failed load hides the area, and the fail state keeps later collapses
                        // from retrying.
                        isLoadNativeFragment = "fail"
                        binding.layoutAds.visibility = View.GONE
                    }
                )
            }
        }
    }

    /**
     * Fetches the ad for slot 0 using the same native_home_status flag. Every branch that finishes
     * refreshes item 0, so the slot redraws as an ad or as empty, and only then starts
     * auto-scroll. A value other than 0 or 1 starts nothing here.
     */
    private fun initAdsSlider() {

        when (requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("native_home_status",1)) {
            0 -> {
                isLoadNativeSlider = "off"
                imageSliderAdapter.notifyItemChanged(0)
                // With the ad turned off, slot 0 is redrawn as empty before scrolling begins.
                handler.post(autoScrollRunnable)
            }

            1 -> {
                AdmobNativeAdLoader(requireContext(),"YOUR_NATIVE_AD_UNIT_ID").loadAd(
                    {
                        // Slot 0 renders the adapter's nativeAd after the refresh that follows.
                        imageSliderAdapter.nativeAd = it as NativeAd?
                        imageSliderAdapter.notifyItemChanged(0)
                        handler.post(autoScrollRunnable)
                        isLoadNativeSlider = "success"
                    },
                    {
                        isLoadNativeSlider = "fail"
                        imageSliderAdapter.notifyItemChanged(0)
                        handler.post(autoScrollRunnable)
                    }
                )
            }
        }

    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and reaches -totalScrollRange when fully
     * collapsed; values in between change nothing. For example, with a range of 600 px, offsets -1
     * to -599 leave the look as it is, and -600 switches the tab strip and pager to black.
     */
    private fun initAppbar() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val appBarTotalRange = appBarLayout.totalScrollRange

            when {
                // Full expansion hides the ad area and restores the rounded tab and image
                // backgrounds.
                verticalOffset == 0 -> {
                    isCollapsedHandled = false // Reset lại khi mở rộng
                    binding.tabLayout.setBackgroundResource(R.drawable.rounded_top_16px_neutral01_80)
                    binding.viewPager2.setBackgroundResource(R.drawable.img_bg_wallpaper2)
                    binding.layoutAds.gone()
                }

                // The collapsed block runs only once per collapse, guarded by isCollapsedHandled.
                abs(verticalOffset) >= appBarTotalRange -> {
                    if (!isCollapsedHandled) {
                        isCollapsedHandled = true
                        binding.tabLayout.setBackgroundResource(R.color.black)
                        binding.viewPager2.setBackgroundResource(R.color.black)

                        // On the first full collapse there has been no ad attempt yet, so the area
                        // is shown and a load starts. After that, success shows the area, and off
                        // or fail keep it hidden.
                        if (isLoadNativeFragment == ""){
                            binding.layoutAds.visible2()
                            initAdsNativeFragment()
                        }else if(isLoadNativeFragment == "success"){
                            binding.layoutAds.visible2()
                        }else {
                            binding.layoutAds.gone()
                        }


                    }
                }
            }
        })
    }


    /**
     * Reads inter_unlock_wallpaper_status, defaulting to 1, and passes it with a new interstitial
     * manager to showAdsInterFail. The trailing lambda performs the unlock and opens the preview;
     * showAdsInterFail decides when it runs.
     */
    private fun initInterUnlockWallpaper(data: WallpaperModel) {
        val interstitialAdManager = InterstitialAdManager(
            requireContext(),
            "YOUR_INTER_AD_UNIT_ID"
        )
        val status = requireContext()
            .getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
            .getInt("inter_unlock_wallpaper_status", 1)

        showAdsInterFail(interstitialAdManager, status, true) {
            showRewardUnlockedDialog(data, this)
        }

    }


    /**
     * Builds the remote address of a 4D layer by appending the file name to a fixed base path. The
     * two helpers below do the same for still images and videos.
     */
    private fun getData4D(name: String): String =
        "https://raw.githubusercontent.com/example-org/example-assets/main/images/data4D/$name"

    private fun getImgWallpaper(name: String): String =
        "https://raw.githubusercontent.com/example-org/example-assets/main/images/img_wallpaper/$name"

    private fun getLiveWallpaper(name: String): String =
        "https://raw.githubusercontent.com/example-org/example-assets/main/images/video_wallpaper/$name"

    /**
     * Builds one child page per tab, puts them in a new pager adapter and links the tabs to the
     * pages.
     */
    private fun initFragment() {
        val colorSelected = ContextCompat.getColor(requireContext(), R.color.neutral_04)
        val colorUnselected = ContextCompat.getColor(requireContext(), R.color.neutral_06)

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                listFragment.clear()
                // A key list shorter than animalsArray would throw here.
                for (index in animalsArray.indices){
                    val fragment = WallpaperChildFragment.newInstanceWallpaper(index, animalsKey[index])
                    listFragment.add(fragment)
                }
            }
            // Created only after the pages exist, with the child fragment manager and this
            // fragment's lifecycle.
            adapter = WallpaperPagerAdapter(childFragmentManager, lifecycle)
            adapter?.fragments = listFragment
            adapter?.notifyDataSetChanged()

            // Set before the mediator attaches, because TabLayoutMediator requires the pager to
            // have an adapter when attach is called.
            binding.viewPager2.adapter = adapter

            // Creates one tab per page and keeps tab selection and the current page in step.
            // WallpaperTabBinder receives the unselected color before the selected one.
            TabLayoutMediator(binding.tabLayout, binding.viewPager2, WallpaperTabBinder(this@WallpaperFragment, colorUnselected, colorSelected)).attach()
        }
    }

    /**
     * Binds the slider to hotThemeList and blocks swiping, so pages change only through
     * setCurrentItem.
     */
    private fun initRandom() {
        imageSliderAdapter = WallpaperSliderAdapter(requireContext(), hotThemeList)
        binding.viewPager.adapter = imageSliderAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.isUserInputEnabled = false

        // Re-posts itself every second and advances only once at least 5000 ms have passed since
        // the last switch. lastSwitchTime starts at 0, so the first pass switches at once.
        autoScrollRunnable = object : Runnable {
            override fun run() {
                val now = System.currentTimeMillis()
                val interval = now - lastSwitchTime
                // An empty list skips the switch but keeps the loop alive.
                if (hotThemeList.isNotEmpty() && interval >= 5000) {
                    binding.viewPager.setCurrentItem(currentPage)
                    // With 17 entries, currentPage goes 0, 1, … 16 and then wraps to 0, so the ad
                    // slot comes round once per cycle.
                    currentPage = if (currentPage == hotThemeList.size - 1) 0 else currentPage + 1
                    lastSwitchTime = now
                }
                handler.postDelayed(this, 1000)
            }
        }
    }



    override fun getViewBinding(): FragmentWallpaperBinding {
        return FragmentWallpaperBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        // Clears pending runs before the view goes away, because the runnable touches
        // binding.viewPager and would otherwise keep posting itself every second.
        stopAutoScroll()
        super.onDestroyView()
    }


    private fun initView() {
        listUnLock = SharedPrefs.getList(context,"wallpaper_un_lock")

        // Cleared first, so a recreated view doesn't append the entries a second time to this
        // fragment-level list.
        hotThemeList.clear()
        // Still wallpapers carry one image address each.
        hotThemeList.add(WallpaperModel(22, "wallpaper", listOf(getImgWallpaper("A22.jpg"))))
        hotThemeList.add(WallpaperModel(49, "wallpaper", listOf(getImgWallpaper("A49.jpg"))))
        hotThemeList.add(WallpaperModel(29, "wallpaper", listOf(getImgWallpaper("A29.jpg"))))
        hotThemeList.add(WallpaperModel(40, "wallpaper", listOf(getImgWallpaper("A40.jpg"))))
        val fluidThumb = WallpaperCatalog.wallpapers


        // Fluid entries hold a bundled asset path plus a bare name, and the asset path doubles as
        // the unlock key.
        hotThemeList.add(WallpaperModel(19, "Fluid", listOf("file:///android_asset/image/" + "DimensionOfDepth.webp", "DimensionOfDepth")))
        hotThemeList.add(WallpaperModel(28, "Fluid", listOf("file:///android_asset/image/" + "ExoticEnergy6.webp", "ExoticEnergy6")))
        hotThemeList.add(WallpaperModel(38, "Fluid", listOf("file:///android_asset/image/" + "FireFlies4.webp", "FireFlies4")))
        hotThemeList.add(WallpaperModel(70, "Fluid", listOf("file:///android_asset/image/" + "KittyKat.webp", "KittyKat")))
        hotThemeList.add(WallpaperModel(79, "Fluid", listOf("file:///android_asset/image/" + "LifeOfLightsOld.webp", "LifeOfLightsOld")))





        // Live wallpapers carry one video address each.
        hotThemeList.add(WallpaperModel(31, "live_wallpaper", listOf(getLiveWallpaper("vid31.mp4"))))
        hotThemeList.add(WallpaperModel(29, "live_wallpaper", listOf(getLiveWallpaper("vid29.mp4"))))
        hotThemeList.add(WallpaperModel(9, "live_wallpaper", listOf(getLiveWallpaper("vid9.mp4"))))
        hotThemeList.add(WallpaperModel(32, "live_wallpaper", listOf(getLiveWallpaper("vid32.mp4"))))

        // 4D entries list a 4d image, a background and then one or two coating layers, in that
        // order.
        hotThemeList.add(WallpaperModel(5, "4D", listOf(
            getData4D("4d5.png"),
            getData4D("bg5.png"),
            getData4D("coating51.png"),
        )))
        hotThemeList.add(WallpaperModel(20, "4D", listOf(
            getData4D("4d20.png"),
            getData4D("bg20.png"),
            getData4D("coating201.png"),
        )))
        hotThemeList.add(WallpaperModel(24, "4D", listOf(
            getData4D("4d24.png"),
            getData4D("bg24.png"),
            getData4D("coating241.png"),
            getData4D("coating242.png"),
        )))
        hotThemeList.add(WallpaperModel(27, "4D", listOf(
            getData4D("4d27.png"),
            getData4D("bg27.png"),
            getData4D("coating271.png"),
            getData4D("coating272.png"),
        )))

        binding.applyWallpaper.setDebouncedClickListener {

            // The click needs both a connected network and one that reports internet capability.
            val isInternetConnected = WidgetUtils.isNetworkConnected(requireContext()) &&
                    WidgetUtils.hasInternetCapability(requireContext())

            if (isInternetConnected) {
                val currentSlidePosition = binding.viewPager.currentItem

                // Slot 0 holds the ad, or nothing once the ad is off or failed: no wallpaper to apply.
                if (currentSlidePosition == 0) {
                    // Nếu đang là native ad thì bỏ qua click
                    return@setDebouncedClickListener
                }
                // For example, position 3 maps to hotThemeList[2], the A29 image.
                val data = hotThemeList[currentSlidePosition - 1]

                // Entries with isDownloaded set only show a wait message and go no further.
                if (data.isDownloaded) {
                    WidgetUtils.showFragmentToast(this@WallpaperFragment, requireContext(), getString(R.string.loading_please_wait))
                    return@setDebouncedClickListener
                }

                // For an unlocked wallpaper, this sets MainActivity's pending and previous screen
                // values. It then opens the Fluid preview for Fluid entries and the general
                // preview for every other type.
                if (listUnLock.contains(data.imgDetail[0])) {
                    MainActivity.pendingScreen = "wallpaper"
                    MainActivity.previousScreen = "WALLPAPER_FRAGMENT"
                    val bundle = Bundle()
                    bundle.putSerializable("wallpaper_select", data)
                    if (data.type == "Fluid"){
                        val intent = Intent(requireActivity(), FluidPreviewActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }else{
                        val intent = Intent(requireActivity(), PreviewWallpaperActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    return@setDebouncedClickListener
                }

                // A locked wallpaper gets the unlock dialog, and the slider stays still while the
                // dialog is open.
                openDialogWatchVideo(data)
                stopAutoScroll()

            } else {
                WidgetUtils.showFragmentToast(this@WallpaperFragment, requireContext(), getString(R.string.no_network))
            }
        }

    }



    /**
     * Builds the unlock dialog: no title, a transparent animated window, and 90% of the screen
     * width, e.g. 972 px on a 1080 px wide display.
     */
    private fun openDialogWatchVideo(data: WallpaperModel) {
        val dialogBinding = WatchVideoDialogBinding.inflate(layoutInflater)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(dialogBinding.root)
        // This later call overrides the earlier setCancelable(true), so back presses and outside
        // taps don't close the dialog; only its two buttons do.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Nội dung
        dialogBinding.title.text = getString(R.string.unlock_wallpaper)
        dialogBinding.body.text = getString(R.string.body_dialog_watch_video)

        // Load ảnh bằng Glide
        Glide.with(this@WallpaperFragment)
            .load(data.imgDetail[0])
            .listener(object : RequestListener<Drawable> {
                // Both callbacks only log and return false, so Glide still applies the loaded or
                // failed result to imgDetail itself.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG1554", "onLoadFailed: ")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    Log.d("TAG1554", "onResourceReady: ")
                    return false
                }
            })
            .into(dialogBinding.imgDetail)



        // Buttons
        dialogBinding.close.setDebouncedClickListener({
            // Restarts the slider that was stopped when the dialog opened.
            startAutoScroll()
            dialog.dismiss()
        })

        dialogBinding.btnWatch.setDebouncedClickListener{
            // Scrolling is not restarted here; showRewardUnlockedDialog restarts it once the
            // unlock runs.
            initInterUnlockWallpaper(data)
            dialog.dismiss()
        }

        dialog.show()
    }


    private fun startAutoScroll() {
        handler.post(autoScrollRunnable) // bắt đầu chạy lại
    }

    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable) // dừng lại
    }


    companion object {
        /**
         * Runs once the unlock ad is done: records the unlock under imgDetail[0] and opens the
         * wallpaper's preview.
         */
        @JvmStatic
        fun showRewardUnlockedDialog(data: WallpaperModel, fragment: WallpaperFragment) {
            // Runs with the fragment as receiver, which gives access to listUnLock and the private
            // helpers. requireActivity throws if the fragment is detached by then.
            with(fragment) {
                Log.d("TAG3159565", "initInterUnlockWallpaper: ${data.imgDetail[0]}")
                // Added in memory and saved under the key that initView reads, so the next apply
                // click finds the wallpaper unlocked.
                listUnLock.add(data.imgDetail[0])
                SharedPrefs.setPremiumList(context, listUnLock ,"wallpaper_un_lock" )
                val bundle = Bundle().apply {
                    putSerializable("wallpaper_select", data)
                }
                MainActivity.pendingScreen = "wallpaper"
                MainActivity.previousScreen = "WALLPAPER_FRAGMENT"

                if (data.type == "Fluid"){
                    val intent = Intent(requireActivity(), FluidPreviewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else{
                    val intent = Intent(requireActivity(), PreviewWallpaperActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // Resumes the slider that was stopped when the unlock dialog opened.
                startAutoScroll()
            }
        }

        /** Watch button of the unlock dialog. */
        @JvmStatic
        fun unlockWallpaper(fragment: WallpaperFragment, data: WallpaperModel, dialog: Dialog, view: android.widget.LinearLayout) {
            // Does the same as the watch button in openDialogWatchVideo.
            fragment.initInterUnlockWallpaper(data)
            dialog.dismiss()
        }

        /** Close button of the unlock dialog: the slider scrolls again. */
        @JvmStatic
        fun onDialogCloseClicked(fragment: WallpaperFragment, dialog: Dialog, view: androidx.appcompat.widget.AppCompatImageView) {
            // Does the same as the close button in openDialogWatchVideo.
            fragment.startAutoScroll()
            dialog.dismiss()
        }
    }
}
