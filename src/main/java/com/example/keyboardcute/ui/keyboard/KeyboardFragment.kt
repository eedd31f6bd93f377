/*
 * Shows the keyboard theme home screen: a preview slider of ten built-in themes, a tab pager with
 * one page per theme category, and a dialog that leads to applying a theme. onViewCreated builds
 * the KeyboardModel list, then wires the category pager and tabs inside a lifecycleScope
 * coroutine. The slider starts auto-scrolling only once the home ad setting turns ads off or the
 * native ad load calls back. showKeyboardDialog shows one model with its preview image and an ad
 * area, and its download button calls applyKeyboard. applyKeyboard opens the preview screen, saves
 * the model as JSON and restarts the KeyboardIME service with the model attached; the auto-scroll
 * handler and runnable are posted in onViewCreated and removed in onDestroy.
 */
package com.example.keyboardcute.ui.keyboard

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.base.BaseFragment
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils.getDataKeyboardAssetPath
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.setDebouncedClickListener
import com.example.keyboardcute.until.WidgetUtils.show2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import weltelin.AppBarOffsetListener
import weltelin.KeyboardImageTarget
import weltelin.KeyboardThemeFragment

import ads.AdmobNativeAdLoader

import app.ads.NativeAdManager

import app.bralerex.SharedPrefs

import app.keyboard.ui2.FragmentListAdapter
import app.keyboard.ui2.SliderAdapter

import databinding.FragmentKeyboardBinding

import app.layoutbinding.DialogOpenKeyboardBinding

import kotlinx.coroutines.launch

/**
 * Reaches its views through the binding property of BaseFragment, typed as
 * FragmentKeyboardBinding.
 */
class KeyboardFragment : BaseFragment<FragmentKeyboardBinding>() {

    /**
     * Pager adapter for the category pages; it is null until the coroutine launched in
     * onViewCreated creates it.
     */
    @JvmField
    var itemBinding: FragmentListAdapter? = null
    /**
     * Set in onViewCreated over keyboardModels; autoScrollRunnable reads its itemCount, so it must
     * exist before the runnable first runs.
     */
    lateinit var imageSliderAdapter: SliderAdapter
    /**
     * Index of the slider page shown by auto-scroll; it starts at 0 and wraps back to 0 after the
     * last page.
     */
    private var currentPage = 0
    /**
     * lateinit: it is assigned in onViewCreated and read by onDestroy and by each handler post.
     */
    lateinit var autoScrollRunnable: Runnable
    @JvmField
    var isAdLoaded = false


    /**
     * Set to "off" when the home ad setting is 0 or the native ad load takes its second callback;
     * it is otherwise left empty.
     */
    @JvmField
    var adStatus = ""
    @JvmField
    var selectedTheme = ""



    /**
     * Inflates with a null parent and attachToRoot false, so the layout's own root layout params
     * are not applied until a parent adds the view.
     */
    @SuppressLint("InflateParams")
    override fun getViewBinding(): FragmentKeyboardBinding {
            val bindingsca = FragmentKeyboardBinding
                .bind(layoutInflater.inflate(R.layout.fragment_keyboard, null, false))


            return bindingsca;
        }


    /**
     * Shared across all instances of this fragment, not tied to one view.
     */
    companion object {
        @JvmField
        val DEFAULT_PAGE = 0
        @JvmField
        var lastRefreshTime = 0L

    }

    /**
     * Tab titles by position; index i must name the same category as categoryKeys[i], so both
     * lists keep the same length (six) and order.
     */
    @JvmField
    val titleResIds: ArrayList<Int> = arrayListOf(
        R.string.for_you,
        R.string.cute,
        R.string.aesthetic,
        R.string.love,
        R.string.festival,
        R.string.super_themes
    )
    /**
     * Category keys handed to each KeyboardThemeFragment as its "type" argument, in the same order
     * as the tab titles.
     */
    @JvmField
    val categoryKeys: ArrayList<String> = arrayListOf(
        "for_you",
        "cute",
        "aesthetic",
        "love",
        "festival",
        "super_themes"
    )

    /**
     * Holds the page fragments built in onViewCreated; it is cleared there first so that a second
     * view creation doesn't append a second set.
     */
    @JvmField
    val pendingItems = arrayListOf<Any>()

    /**
     * Bound to the main looper because autoScrollRunnable changes the ViewPager2, which must
     * happen on the UI thread.
     */
    @JvmField
    val autoScrollHandler = android.os.Handler(Looper.getMainLooper())


    /**
     * Themes for the preview slider, rebuilt in full on each onViewCreated.
     */
    @JvmField
    val keyboardModels = arrayListOf<KeyboardModel>()


    /**
     * Replaced on every view creation by the list stored under the "list_keyboard_un_lock"
     * preference key.
     */
    @JvmField
    var unlockedKeyboards: MutableList<String> = arrayListOf()
    private var lastSwipeTime = 0L


    /**
     * Order matters here: the model list is filled before SliderAdapter takes it, and auto-scroll
     * is only posted after the ad-setting branch at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read fresh each time the view is created, so a change made in another screen is picked
        // up when the view is rebuilt.
        unlockedKeyboards = SharedPrefs.getList(context, "list_keyboard_un_lock")
        // The fragment instance can outlive its view, so onViewCreated may run again on the same
        // list; without the clear, the ten themes would be added a second time.
        keyboardModels.clear()


        // keyboard 1
        keyboardModels.add(
            KeyboardModel(
                "love",
                getString(R.string.love27),
                buildPreviewUrl("L27.png"),
                buildBackgroundUrl("L27.png"),
                R.color.main_love27,
                R.color.text_love27,
                getDataKeyboardAssetPath("ll6.png"),
                getDataKeyboardAssetPath("ld27.png"),
                getDataKeyboardAssetPath("le27.png"),
                getDataKeyboardAssetPath("ls271.png"),
                getDataKeyboardAssetPath("ls272.png"),
                getDataKeyboardAssetPath("ls273.png"),
                getDataKeyboardAssetPath("bgLShift27.png"),
                getDataKeyboardAssetPath("bgLDelete27.png"),
                getDataKeyboardAssetPath("bgLKiTu27.png"),
                getDataKeyboardAssetPath("bgLLeft27.png"),
                getDataKeyboardAssetPath("bgLLanguage27.png"),
                getDataKeyboardAssetPath("bgLSpace27.png"),
                getDataKeyboardAssetPath("bgLRight27.png"),
                getDataKeyboardAssetPath("bgLEnter27.png"),
                getDataKeyboardAssetPath("bgLKey27.png")
            )
        )
        // keyboard 2
        keyboardModels.add(
            KeyboardModel(
                "love",
                getString(R.string.love19),
                buildPreviewUrl("L19.png"),
                buildBackgroundUrl("L19.png"),
                R.color.main_love19,
                R.color.text_love19,
                getDataKeyboardAssetPath("ll7.png"),
                getDataKeyboardAssetPath("fd1.png"),
                getDataKeyboardAssetPath("le17.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgLShift19.png"),
                getDataKeyboardAssetPath("bgLDelete19.png"),
                getDataKeyboardAssetPath("bgLKiTu19.png"),
                getDataKeyboardAssetPath("bgLLeft19.png"),
                getDataKeyboardAssetPath("bgLLanguage19.png"),
                getDataKeyboardAssetPath("bgLSpace19.png"),
                getDataKeyboardAssetPath("bgLRight19.png"),
                getDataKeyboardAssetPath("bgLEnter19.png"),
                getDataKeyboardAssetPath("bgLKey19.png")
            )
        )
        // keyboard 3
        keyboardModels.add(
            KeyboardModel(
                "aesthetic",
                getString(R.string.aesthetic19),
                buildPreviewUrl("A19.png"),
                buildBackgroundUrl("A19.png"),
                R.color.main_aesthetic19,
                R.color.text_aesthetic19,
                getDataKeyboardAssetPath("al19.png"),
                getDataKeyboardAssetPath("ad19.png"),
                getDataKeyboardAssetPath("ae19.png"),
                getDataKeyboardAssetPath("as191.png"),
                getDataKeyboardAssetPath("as192.png"),
                getDataKeyboardAssetPath("as193.png"),
                getDataKeyboardAssetPath("bgAShift19.png"),
                getDataKeyboardAssetPath("bgADelete19.png"),
                getDataKeyboardAssetPath("bgAKiTu19.png"),
                getDataKeyboardAssetPath("bgALeft19.png"),
                getDataKeyboardAssetPath("bgALanguage19.png"),
                getDataKeyboardAssetPath("bgASpace19.png"),
                getDataKeyboardAssetPath("bgARight19.png"),
                getDataKeyboardAssetPath("bgAEnter19.png"),
                getDataKeyboardAssetPath("bgAKey19.png")
            )
        )
        // keyboard 4
        keyboardModels.add(
            KeyboardModel(
                "aesthetic",
                getString(R.string.aesthetic8),
                buildPreviewUrl("A8.png"),
                buildBackgroundUrl("A08.png"),
                R.color.main_aesthetic8,
                R.color.text_aesthetic8,
                getDataKeyboardAssetPath("al8.png"),
                getDataKeyboardAssetPath("ld2_additional.png"),
                getDataKeyboardAssetPath("ae8_additional.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgAShift8.png"),
                getDataKeyboardAssetPath("bgADelete8.png"),
                getDataKeyboardAssetPath("bgAKiTu8.png"),
                getDataKeyboardAssetPath("bgALeft8.png"),
                getDataKeyboardAssetPath("bgALanguage8.png"),
                getDataKeyboardAssetPath("bgASpace8.png"),
                getDataKeyboardAssetPath("bgARight8.png"),
                getDataKeyboardAssetPath("bgAEnter8.png"),
                getDataKeyboardAssetPath("bgAKey8.png")
            )
        )
        // keyboard 5
        keyboardModels.add(
            KeyboardModel(
                "cute",
                getString(R.string.cute20),
                buildPreviewUrl("C20.png"),
                buildBackgroundUrl("C20.png"),
                R.color.main_cute20,
                R.color.text_cute20,
                getDataKeyboardAssetPath("cl14.png"),
                getDataKeyboardAssetPath("cd2000.png"),
                getDataKeyboardAssetPath("ce2000.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgCShift20.png"),
                getDataKeyboardAssetPath("bgCDelete20.png"),
                getDataKeyboardAssetPath("bgCKiTu20.png"),
                getDataKeyboardAssetPath("bgCLeft20.png"),
                getDataKeyboardAssetPath("bgCLanguage20.png"),
                getDataKeyboardAssetPath("bgCSpace20.png"),
                getDataKeyboardAssetPath("bgCRight20.png"),
                getDataKeyboardAssetPath("bgCEnter20.png"),
                getDataKeyboardAssetPath("bgCKey20.png")
            )
        )
        // keyboard 6
        keyboardModels.add(
            KeyboardModel(
                "cute",
                getString(R.string.cute28),
                buildPreviewUrl("C28.png"),
                buildBackgroundUrl("C28.png"),
                R.color.main_cute28,
                R.color.text_cute28,
                getDataKeyboardAssetPath("cl17.png"),
                getDataKeyboardAssetPath("cd28.png"),
                getDataKeyboardAssetPath("cd1777.png"),
                getDataKeyboardAssetPath("cs171.png"),
                getDataKeyboardAssetPath("cs172.png"),
                getDataKeyboardAssetPath("cs173.png"),
                getDataKeyboardAssetPath("bgCShift17.png"),
                getDataKeyboardAssetPath("bgCDelete17.png"),
                getDataKeyboardAssetPath("bgCKiTu17.png"),
                getDataKeyboardAssetPath("bgCLeft17.png"),
                getDataKeyboardAssetPath("bgCLanguage17.png"),
                getDataKeyboardAssetPath("bgCSpace17.png"),
                getDataKeyboardAssetPath("bgCRight17.png"),
                getDataKeyboardAssetPath("bgCEnter17.png"),
                getDataKeyboardAssetPath("bgCKey17.png")
            )
        )
        // keyboard 7
        keyboardModels.add(
            KeyboardModel(
                "super_themes",
                getString(R.string.for_you8),
                buildPreviewUrl("FY8.png"),
                buildBackgroundUrl("FY08.png"),
                R.color.main_for_you8,
                R.color.text_for_you8,
                getDataKeyboardAssetPath("fyl8.png"),
                getDataKeyboardAssetPath("ld2_additional.png"),
                getDataKeyboardAssetPath("ae8_additional.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgFYShift8.png"),
                getDataKeyboardAssetPath("bgFYDelete8.png"),
                getDataKeyboardAssetPath("bgFYKiTu8.png"),
                getDataKeyboardAssetPath("bgFYLeft8.png"),
                getDataKeyboardAssetPath("bgFYLanguage8.png"),
                getDataKeyboardAssetPath("bgFYSpace8.png"),
                getDataKeyboardAssetPath("bgFYRight8.png"),
                getDataKeyboardAssetPath("bgFYEnter8.png"),
                getDataKeyboardAssetPath("bgFYKey8.png")
            )
        )
        // keyboard 8
        keyboardModels.add(
            KeyboardModel(
                "super_themes",
                getString(R.string.for_you26),
                buildPreviewUrl("FY26.png"),
                buildBackgroundUrl("FY26.png"),
                R.color.main_for_you26,
                R.color.text_for_you26,
                getDataKeyboardAssetPath("fyl1_additional.png"),
                getDataKeyboardAssetPath("ld2_additional.png"),
                getDataKeyboardAssetPath("ae8_additional.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgFYShift26.png"),
                getDataKeyboardAssetPath("bgFYDelete26.png"),
                getDataKeyboardAssetPath("bgFYKiTu26.png"),
                getDataKeyboardAssetPath("bgFYLeft26.png"),
                getDataKeyboardAssetPath("bgFYLanguage26.png"),
                getDataKeyboardAssetPath("bgFYSpace26.png"),
                getDataKeyboardAssetPath("bgFYRight26.png"),
                getDataKeyboardAssetPath("bgFYEnter26.png"),
                getDataKeyboardAssetPath("bgFYKey26.png")
            )
        )
        // keyboard 9
        keyboardModels.add(
            KeyboardModel(
                "festival",
                getString(R.string.festival23),
                buildPreviewUrl("F23.png"),
                buildBackgroundUrl("F23.png"),
                R.color.main_festival23,
                R.color.text_festival23,
                getDataKeyboardAssetPath("fyl1_additional.png"),
                getDataKeyboardAssetPath("fd23.png"),
                getDataKeyboardAssetPath("fe23.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgFShift23.png"),
                getDataKeyboardAssetPath("bgFDelete23.png"),
                getDataKeyboardAssetPath("bgFKiTu23.png"),
                getDataKeyboardAssetPath("bgFLeft23.png"),
                getDataKeyboardAssetPath("bgFLanguage23.png"),
                getDataKeyboardAssetPath("bgFSpace23.png"),
                getDataKeyboardAssetPath("bgFRight23.png"),
                getDataKeyboardAssetPath("bgFEnter23.png"),
                getDataKeyboardAssetPath("bgFKey23.png")
            )
        )
        // keyboard 10
        keyboardModels.add(
            KeyboardModel(
                "festival",
                getString(R.string.festival28),
                buildPreviewUrl("F28.png"),
                buildBackgroundUrl("F28.png"),
                R.color.main_festival28,
                R.color.text_festival28,
                getDataKeyboardAssetPath("fyl1_additional.png"),
                getDataKeyboardAssetPath("fd3.png"),
                getDataKeyboardAssetPath("fe3.png"),
                getDataKeyboardAssetPath("ls21_additional.png"),
                getDataKeyboardAssetPath("ls22_additional.png"),
                getDataKeyboardAssetPath("ls23_additional.png"),
                getDataKeyboardAssetPath("bgFShift28.png"),
                getDataKeyboardAssetPath("bgFDelete28.png"),
                getDataKeyboardAssetPath("bgFKiTu28.png"),
                getDataKeyboardAssetPath("bgFLeft28.png"),
                getDataKeyboardAssetPath("bgFLanguage28.png"),
                getDataKeyboardAssetPath("bgFSpace28.png"),
                getDataKeyboardAssetPath("bgFRight28.png"),
                getDataKeyboardAssetPath("bgFEnter28.png"),
                getDataKeyboardAssetPath("bgFKey28.png")
            )
        )

        // The debounced listener guards against a fast double tap opening InstallKeyboardActivity
        // twice.
        setDebouncedClickListener(binding.applyKeyboard) {
            Intent(requireContext(), InstallKeyboardActivity::class.java).apply {
                startActivity(this)
            }
        }
        // Opens the system input method settings screen, where the user can enable or pick a
        // keyboard.
        setDebouncedClickListener(binding.itemEditBgKeyboard) {
            Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
                requireContext().startActivity(this)
            }
        }
        // Read outside the coroutine while requireContext() is certain to succeed. colorEnd
        // becomes the normal tab text color and colorStart the selected one, following the
        // argument order of setTabTextColors.
        val colorEnd = ContextCompat.getColor(requireContext(), R.color.neutral_04)
        val colorStart = ContextCompat.getColor(requireContext(), R.color.neutral_06)
        // Sets up the category tabs and their pages
        lifecycleScope.launch {
            // The lifecycleScope coroutine runs on the main thread. The pager adapter must be set
            // before TabLayoutMediator.attach(), which reads its item count.
            // One theme page per category, told its position and category by its arguments.
            pendingItems.clear()
            // Page i gets "key" = i and "type" = categoryKeys[i]; for example, page 2 receives key
            // 2 and type "aesthetic".
            for (i in categoryKeys.indices) {
                pendingItems.add(KeyboardThemeFragment().apply {
                    arguments = Bundle().apply {
                        putInt("key", i)
                        putString("type", categoryKeys[i])
                    }
                })
            }
            // The third constructor argument is passed through as 1. The adapter takes the full
            // pendingItems list in one call, before it is set on the pager.
            itemBinding = FragmentListAdapter(childFragmentManager, lifecycle, 1).apply { setFragments(pendingItems) }
            binding.viewPager2.adapter = itemBinding
            // The mediator builds one tab per pager page and titles each with
            // titleResIds[position]; six pages give six tabs.
            TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
                tab.text = getString(titleResIds[position])
            }.attach()
            binding.tabLayout.setTabTextColors(colorEnd, colorStart)
        }


        // The adapter takes the same list instance, so a later change to keyboardModels shows up
        // only after the adapter is notified.
        imageSliderAdapter = SliderAdapter(requireContext(), keyboardModels)
        binding.viewPager.apply {
            adapter = imageSliderAdapter

            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Users can't swipe the slider; it only moves when setCurrentItem is called.
            isUserInputEnabled = false

        }

        // Moves the preview slider on to the next theme
        autoScrollRunnable = Runnable {
            // Read on each run rather than cached, so the wrap point follows the adapter's current
            // count.
            val itemCount = imageSliderAdapter.itemCount
            if (itemCount > 0) {
                // Wraps to the start: with 10 items and currentPage 9, (9 + 1) % 10 = 0, so the
                // slider goes back to the first theme. An empty adapter skips the step, which also
                // avoids a modulo by zero.
                currentPage = (currentPage + 1) % itemCount
                // Passing true animates the page change instead of jumping to it.
                binding.viewPager.setCurrentItem(currentPage, true)
            }
        }


        binding.appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))


        // The ad settings are read from the "AdsConfigUtils" preferences; a missing value counts
        // as 1, so an ad load is tried by default.
        val prefs = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)

        // Only 0 and 1 are handled. Any other value takes neither branch, so the first slide is
        // not refreshed and auto-scroll is not posted here.
        when (prefs.getInt("native_home_status", 1)) {
            // With ads off, adStatus is set before item 0 is rebound, and the slider starts moving
            // at once.
            0 -> {
                adStatus = "off"
                imageSliderAdapter.notifyItemChanged(0)
                // post queues one run of the runnable on the main thread; it advances the slider a
                // single step per post.
                autoScrollHandler.post(autoScrollRunnable)

            }


            // The two callbacks both rebind item 0 and post the runnable, so auto-scroll starts
            // whichever way the load ends. Only the second one also sets adStatus to "off".
            1 -> {
                AdmobNativeAdLoader(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    .loadAd(
                        {
                            imageSliderAdapter.notifyItemChanged(0)
                            autoScrollHandler.post(autoScrollRunnable)
                        },
                        {
                            adStatus = "off"
                            imageSliderAdapter.notifyItemChanged(0)
                            autoScrollHandler.post(autoScrollRunnable)
                        }
                    )
            }
        }


    }


    /**
     * Appends fileName to the fixed background image folder on the theme CDN, with no escaping, so
     * fileName must already be valid in a URL path.
     */
    fun buildBackgroundUrl(fileName: String): String {
        return "https://cdn.example/assets/main/images/theme_keyboard/bgKeyboardThemes/$fileName"
    }

    /**
     * Same as buildBackgroundUrl, but points at the preview image folder.
     */
    fun buildPreviewUrl(fileName: String): String {
        return "https://cdn.example/assets/main/images/theme_keyboard/keyboardThemesPreview/$fileName"
    }


    /**
     * Removes any still-queued run of the auto-scroll runnable, so a post made in onViewCreated
     * doesn't fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }


    /**
     * Takes a model through three channels: the preview activity's extras, a JSON copy in the
     * "share_prefs" preferences, and the extra on the KeyboardIME service intent.
     */
    fun applyKeyboard(keyboardModel: KeyboardModel) {

        // Static values on other screens, written before the preview activity is started.
        SplashActivity.adsNoticeValue = "KeyboardChild"
        MainActivity.previousScreen = "KEYBOARD_FRAGMENT"
        val bundle = Bundle().apply {
            // The model goes in as Serializable under "object_keyboard", with "COLOR_ICON" set to
            // 0 beside it.
            putSerializable("object_keyboard", keyboardModel)
            putSerializable("COLOR_ICON", 0)
        }
        val intent = Intent(requireContext(), PreviewKeyboardActivity::class.java)
        intent.putExtras(bundle)
        // startActivity returns at once, so the steps below still run while the preview screen
        // opens.
        startActivity(intent)
        val intentKeyboard = Intent(requireContext(), KeyboardIME::class.java).apply {
            // The service is told what to do by this custom action string together with the
            // "keyboardModel" extra.
            action = "com.example.DATA_ACTION"
            putExtra("keyboardModel", keyboardModel)
        }
        val prefs = requireContext().getSharedPreferences("share_prefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = gson.toJson(keyboardModel)
        // apply() writes to disk in the background; the in-memory preferences already hold the new
        // JSON when this call returns.
        prefs.edit().putString("keyboardModel", json).apply()
        val am = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks for a service whose class name equals KeyboardIME's.
        val isRunning = am.getRunningServices(Int.MAX_VALUE).any {
            KeyboardIME::class.java.name == it.service.className
        }
        // When the service is found running, it is stopped first, so the startService below begins
        // a new instance that gets this intent.
        if (isRunning) {
            requireContext().stopService(intentKeyboard)
        }
        requireContext().startService(intentKeyboard)

    }

    /**
     * Builds and shows a dialog for one model; the only way to go on and apply the theme is its
     * download button.
     */
    fun showKeyboardDialog(keyboardModel: KeyboardModel) {
        val inflater = layoutInflater
        val bindingsca = DialogOpenKeyboardBinding.inflate(inflater)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setContentView(bindingsca.root)
        // This later call overrides the earlier setCancelable(true): back presses and outside taps
        // won't close the dialog, so only the two buttons below dismiss it.
        dialog.setCancelable(false)
        (requireActivity() as MainActivity).binding.bannerAds.hide()
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            val metrics = resources.displayMetrics
            // The dialog is 90% of the screen width; for example, 1080 px becomes (1080 *
            // 0.9).toInt() = 972 px, with its height fitting the content.
            val width = (metrics.widthPixels * 0.9).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.setLayout(width, height)
        }
        val textChange = bindingsca.actionText as android.widget.TextView
        textChange.setText(keyboardModel.nameKeyboard)
        val targetImage = bindingsca.closeImage as androidx.appcompat.widget.AppCompatImageView
        // Glide.with(this) ties the request to the fragment's lifecycle. The bitmap goes to
        // KeyboardImageTarget, which is handed the dialog binding and the image view, and no
        // placeholder drawable is shown while loading.
        Glide.with(this)
            .asBitmap()
            .load(keyboardModel.keyboardPreview)
            .placeholder(null as android.graphics.drawable.Drawable?)
            .into(KeyboardImageTarget(this, bindingsca, targetImage))
        val prefs = requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
        // Read from the same "AdsConfigUtils" preferences as the home setting; a missing value
        // counts as 1.
        val ad_native_status = prefs.getInt("native_download_status", 1)
        val downloadButton = bindingsca.download

        // With ads off, the download button shows at once and the ad area is hidden.
        if (ad_native_status == 0) {
            bindingsca.progress.hide()
            downloadButton.show2()
            bindingsca.layoutAds.hide()
        } else {
            // The dialog holds two ad views; each case below shows one of them and hides the
            // other.
            val nativeBinding = bindingsca.nativeAdMediumView
            val mediumNativeBinding = bindingsca.maxNativeAdMediumView
            // Values other than 1 and 2 match no case: no loader runs, so nothing here hides the
            // progress or shows the download button.
            when (ad_native_status) {
                1 -> {
                    nativeBinding.show2()
                    mediumNativeBinding.hide()


                    val nativeAdLoader = AdmobNativeAdLoader(
                        requireContext(),
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    )
                    // The shimmer is turned on before the load starts, so the ad area shows a
                    // loading state until a callback runs.
                    nativeBinding.setShimmerVisible(true)
                    nativeAdLoader
                        .loadAd(
                            {
                                bindingsca.progress.hide()
                                bindingsca.download.show2()
                            },
                            {
                                bindingsca.progress.hide()
                                bindingsca.download.show2()
                                bindingsca.layoutAds.hide()
                            }
                        )
                }

                2 -> {

                    nativeBinding.hide()
                    mediumNativeBinding.show2()
                    // Same callback pattern as case 1, but the load goes through NativeAdManager
                    // into the other ad view.
                    NativeAdManager(requireContext()).loadAd(
                        {
                            bindingsca.progress.hide()
                            bindingsca.download.show2()
                        },
                        {
                            bindingsca.progress.hide()
                            bindingsca.download.show2()
                            bindingsca.layoutAds.hide()
                        }
                    )
                }
            }
        }


        // downloadText only closes the dialog; it doesn't apply the theme.
        setDebouncedClickListener(bindingsca.downloadText) {
            dialog.dismiss()
        }
        // The dialog is dismissed before applyKeyboard starts the preview activity and the
        // service.
        setDebouncedClickListener(downloadButton) {
            dialog.dismiss()
            applyKeyboard(keyboardModel)
        }
        // Hiển thị dialog

        dialog.show()

    }

}
