/*
 * Runs the screen where a user builds a custom keyboard theme: a background image (from the
 * category tabs or a cropped photo), a set of key backgrounds, a key colour and a key sound, all
 * shown on a live preview. Every choice is written into the view model's keyboard object, which
 * applyBackground, applyKeyModel and setupView mutate in place. The same choice is painted onto
 * the preview rows. setupView fixes the start-up order: the sound pool and the default key are
 * built before setupAdapters loads sounds and wires the lists. Saving captures the preview and the
 * background into cache PNGs held in companion fields, then runs the "save" action after an
 * interstitial.
 */
package com.example.keyboardcute.ui.keyboard

import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaScannerConnection
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.adapter.EditItemAdapter
import com.example.keyboardcute.model.EditKeyModel
import com.example.keyboardcute.model.EditKeyboardModel
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.ui.dialog.DialogCallbackDispatcher
import com.example.keyboardcute.ui.seekbar.NestedSeekBar
import com.example.keyboardcute.until.WidgetUtils.captureView
import com.example.keyboardcute.until.WidgetUtils.clickScale
import com.example.keyboardcute.until.WidgetUtils.getAssetPath
import com.example.keyboardcute.until.WidgetUtils.gone
import com.example.keyboardcute.until.WidgetUtils.invisible
import com.example.keyboardcute.until.WidgetUtils.loadImage
import com.example.keyboardcute.until.WidgetUtils.saveBitmapToFile
import com.example.keyboardcute.until.WidgetUtils.visible
import com.melrovik.libads.CustomNativeIntro4
import com.melrovik.max.MaxNativeAdLargeView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yalantis.ucrop.UCrop

import app.keyboard.ui2.ColorAdapter
import app.keyboard.ui2.FragmentListAdapter
import ads.AdmobNativeAdLoader
import ads.InterstitialAdManager
import app.ads.NativeAdManager
import appopen.AppOpenManager
import data.KeyBitmapTarget
import app.bralerex.SharedPrefs
import app.bralerex.SoundRepository
import databinding.ActivityEditKeyboardBinding
import databinding.ItemKeyBinding
import app.garvibex.DownloadSoundDialog
import dialogs.ExitDialog
import weltelin.BlurSeekBarListener
import weltelin.LazyFactory
import weltelin.ScrollPreviewListener
import weltelin.SelectionCallback
import weltelin.SelectionHandler
import weltelin.TabColorClickListener
import weltelin.TabItemBinder
import app.items.ColorItem
import render.applyKeyIcon
import render.applyLetterKey
import render.initKeyboardPreview
import seekbar.SeekBarChangeListeners
import tasks.MainThreadTask
import util.showToast
import androidx.lifecycle.MutableLiveData
import viewmodel.EditKeyboardViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

class EditKeyboardActivity : BaseActivity<ActivityEditKeyboardBinding>() {

    /**
     * Backing field of soundPosition; stays null until a locked sound is picked for the download
     * dialog.
     */
    @JvmField
    var cachedIndex: Int? = null
    @JvmField
    var isCustomized = false
    /**
     * Set in setupAdapters; the tab pager's adapter is set in setupView's coroutine instead, so
     * both stay null until those run.
     */
    var pagerAdapter: FragmentListAdapter? = null
    var bgKeyAdapter: EditItemAdapter? = null
    var soundAdapter: EditItemAdapter? = null
    var colorAdapter: ColorAdapter? = null
    /**
     * Backing field of selectedKey; setupView starts it as the empty key that mirrors entry 0 of
     * the key list.
     */
    var defaultKey: EditKeyModel? = null
    /**
     * Holds a colour resource id, not a colour value: users pass it through ContextCompat.getColor
     * before tinting. setupView sets it to neutral_06.
     */
    var defaultColor = 0

    /**
     * Created in setupView before setupAdapters loads sounds into it; onDestroy checks
     * isInitialized because the screen can be destroyed before setupView has run.
     */
    lateinit var soundPool: SoundPool

    var lastTapTime: Long = 0
    @JvmField
    var keyPosition = 0
    /**
     * When null, the crop result skips clearing its background and still applies the new image.
     */
    @JvmField
    var editModel: EditKeyboardModel? = null
    /**
     * Updated by every playSound call, including index 0; read back through soundPlay when saving.
     */
    var currentSoundIndex = 0

    /**
     * Parallel to tabKeys: setupView walks tabTitleIds.indices and reads tabKeys at the same
     * index, so both lists must keep the same length and order.
     */
    @JvmField
    val tabTitleIds = arrayListOf(
        R.string.trending,
        R.string.aesthetic,
        R.string.animal,
        R.string.cute,
        R.string.glitter,
    )
    /**
     * Each string goes to the matching tab fragment as its "type" argument; for example, position
     * 2 builds a fragment with key 2 and type "animal".
     */
    val tabKeys = arrayListOf(
        "trending",
        "aesthetic",
        "animal",
        "cute",
        "glitter",
    )

    /**
     * Filled once by setupView's coroutine and handed to the pager adapter; a second run would
     * append another five fragments.
     */
    val tabFragments = ArrayList<Fragment>()

    /**
     * Built by setupAdapters with exactly one entry flagged true (the first) and handed to the
     * colour adapter by reference.
     */
    val colorItems = ArrayList<ColorItem>()

    /**
     * The keyboard object inside it is the single model that the preview, the crop result and
     * saving all write to.
     */
    val viewModel by viewModels<EditKeyboardViewModel>()

    /**
     * Both lists start empty and are replaced in setupView by the lists stored in SharedPrefs; the
     * unlocked* getters always return whichever list is current.
     */
    var bgUnlockList: MutableList<String> = ArrayList()
    var soundUnlockList: MutableList<String> = ArrayList()

    /**
     * Built on first access from LazyFactory(2); getColorPickerInstance casts the value to
     * DownloadSoundDialog, so the factory must produce one or that cast throws.
     */
    val colorPicker = lazy(LazyFactory(2))
    /**
     * Cast to ExitDialog both in onBackPressed and in setupView, where its callback is set; the
     * first of these creates it.
     */
    val exitDialogLazy = lazy(LazyFactory(3))

    /**
     * Backing field of selectedSound.
     */
    @JvmField
    var pendingAction: String = ""

    @JvmField
    val loadingDialog = lazy(EditKeyboardAction(this, 1))

    /**
     * Backing field of lastScreen; onResume compares it with this class's simple name, so it only
     * has an effect when set to "EditKeyboardActivity".
     */
    var finishTarget = ""

    /**
     * Receives the absolute path of each cropped background after applyBackground has run.
     */
    val backgroundHolder = MutableLiveData<String>()

    /**
     * Left and right volume for every sound except index 0; SoundPool accepts values from 0.0 to
     * 1.0.
     */
    var volume = 0.5f

    /** The download dialog; its tag says what its confirm step unlocks (DialogCallbackDispatcher 3). */
    fun downloadDialog(): DownloadSoundDialog = getColorPickerInstance()

    /** The key last picked in the key list; the key download unlocks and applies it. */
    var selectedKey: EditKeyModel?
        get() = defaultKey
        set(value) { defaultKey = value }

    /**
     * Returns the live list, so items added through it land in bgUnlockList until setupView
     * replaces that field.
     */
    val unlockedBgKeys: MutableList<String>
        get() = bgUnlockList

    val unlockedSounds: MutableList<String>
        get() = soundUnlockList

    /** Colour resource id of the key text and icons. */
    val colorIcon: Int
        get() = defaultColor

    /** imgSound of the locked sound the download dialog unlocks. */
    var selectedSound: String
        get() = pendingAction
        set(value) { pendingAction = value }

    /** Position of the locked sound the download dialog unlocks. */
    var soundPosition: Int?
        get() = cachedIndex
        set(value) { cachedIndex = value }

    /** Index of the sound last played; saving stores it as "sound_play". */
    val soundPlay: Int
        get() = currentSoundIndex

    /** This screen's simple name here makes onResume close it on return. */
    var lastScreen: String
        get() = finishTarget
        set(value) { finishTarget = value }

    /**
     * Thin entry points that forward to applyKeyModel, playSound and getEditViewModel.
     */
    fun applyBgKey(model: EditKeyModel, color: Int) = applyKeyModel(model, color)

    fun selectSound(soundIndex: Int) = playSound(soundIndex)

    fun keyboardHolder(): EditKeyboardViewModel = getEditViewModel()

    /**
     * Reads the interstitial status from the "AdsConfigUtils" preferences (1 when unset) and
     * passes it to showAdsInter. The lambda then builds DialogCallbackDispatcher(4) with the
     * action string, so the action runs only through that callback. finishSave passes "save".
     */
    fun showAdThenAction(action: String) {
        val interstitial = InterstitialAdManager(this, "ca-app-pub-0000000000000000/1111111111")
        val prefs = getSharedPreferences("AdsConfigUtils", MODE_PRIVATE)
        showAdsInter(interstitial, prefs.getInt("inter_save_edit_keyboard_status", 1)) {
            DialogCallbackDispatcher(4, action, this).invoke()
        }
    }

    /**
     * Records the index first, so soundPlay reports it even when index 0 plays at zero volume. The
     * play arguments are: sound id, left volume, right volume, priority 0, loop 0 (play once) and
     * rate 1f (normal speed). Example: with volume 0.5, index 3 plays soundIds[3] at half volume
     * on both channels.
     */
    fun playSound(soundIndex: Int) {
        currentSoundIndex = soundIndex
        when (soundIndex) {
            0 -> soundPool.play(
                SoundRepository.soundIds[soundIndex].toInt(),
                0f, 0f, 0, 0, 1f
            )

            else -> soundPool.play(
                SoundRepository.soundIds[soundIndex].toInt(),
                volume, volume, 0, 0, 1f
            )
        }
    }

    /**
     * Builds the key, sound and colour lists and wires their listeners. It loads sounds into
     * soundPool, so it must run after setupView has created the pool.
     */
    fun setupAdapters() {
        val keyAdapter = EditItemAdapter(this, 0)
        bgKeyAdapter = keyAdapter

        // Position in this list is the position the key adapter and its listeners see; the block
        // comment further down lists the ranges.
        val keyModels = ArrayList<EditKeyModel>()
        // The first entry is built the same way as defaultKey in setupView; keep the two in step.
        keyModels.add(
            EditKeyModel(
                getAssetPath("bg_key_null.png"),
                getAssetPath("bgFYKey10.png"),
                getAssetPath("bgFYKey10.png"),
                getAssetPath("bgFYKey10.png"),
                getAssetPath("bgFYKey10.png"),
                getAssetPath("bgFYKey10.png"), getAssetPath("bgFYKey10.png"),
                getAssetPath("bgFYKey10.png"), getAssetPath("bgFYKey10.png"),
                getAssetPath("bgFYKey10.png"),
                true
            )
        )

        // In every numbered set the first argument (the preview image) is the same file as the
        // shift image.
        keyModels.addAll((1..9).map { i ->
            EditKeyModel(
                "bgBShift$i.png",
                "bgBShift$i.png",
                "bgDDelete$i.png",
                "bgBKiTu$i.png",
                "bgBLeft$i.png",
                "bgBLanguage$i.png",
                "bgBSpace$i.png",
                "bgBRight$i.png",
                "bgBEnter$i.png",
                "bgBKey$i.png",
            )
        })
        // Only the numbers listed here get an entry. Here that is 29 numbers, so this set fills 29
        // positions even though its numbers run up to 31.
        val dVal = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 18, 19, 20, 21, 22,
            23, 24, 25, 26, 27, 28, 29, 30, 31
        )

        // 24 numbers; a number left out of the list gets no entry.
        val bgLShift = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 16,
            20, 21, 22, 23, 24,
            25, 26, 27, 28, 29, 30
        )

        // 29 numbers, running up to 30.
        val bgAShift = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 17, 18, 19, 20, 21,
            22, 23, 24, 25, 26, 27, 28, 29, 30
        )

        // 26 numbers.
        val bgCShift = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
            15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 27, 30
        )

        // 30 numbers, 1 to 30 with no gaps.
        val bgFShift = listOf(
            1, 2, 3, 4, 5, 6, 7, 8, 9,
            10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30
        )

        keyModels.addAll(dVal.map { i ->
            EditKeyModel(
                "bgFYShift$i.png",
                "bgFYShift$i.png",
                "bgFYDelete$i.png",
                "bgFYKiTu$i.png",
                "bgFYLeft$i.png",
                "bgFYLanguage$i.png",
                "bgFYSpace$i.png",
                "bgFYRight$i.png",
                "bgFYEnter$i.png",
                "bgFYKey$i.png",
            )
        })

        keyModels.addAll(bgLShift.map { i ->
            EditKeyModel(
                "bgLShift$i.png",
                "bgLShift$i.png",
                "bgLDelete$i.png", "bgLKiTu$i.png",
                "bgLLeft$i.png",
                "bgLLanguage$i.png",
                "bgLSpace$i.png",
                "bgLRight$i.png",
                "bgLEnter$i.png",
                "bgLKey$i.png",
            )
        })

        keyModels.addAll(bgAShift.map { i ->
            EditKeyModel(
                "bgAShift$i.png",
                "bgAShift$i.png",
                "bgADelete$i.png",
                "bgAKiTu$i.png",
                "bgALeft$i.png",
                "bgALanguage$i.png",
                "bgASpace$i.png",
                "bgARight$i.png",
                "bgAEnter$i.png",
                "bgAKey$i.png",
            )
        })

        keyModels.addAll(bgCShift.map { i ->
            EditKeyModel(
                "bgCShift$i.png",
                "bgCShift$i.png",
                "bgCDelete$i.png",
                "bgCKiTu$i.png",
                "bgCLeft$i.png",
                "bgCLanguage$i.png",
                "bgCSpace$i.png",
                "bgCRight$i.png",
                "bgCEnter$i.png",
                "bgCKey$i.png",
            )
        })

        keyModels.addAll(bgFShift.map { i ->
            EditKeyModel(
                "bgFShift$i.png",
                "bgFShift$i.png",
                "bgFDelete$i.png",
                "bgFKiTu$i.png",
                "bgFLeft$i.png",
                "bgFLanguage$i.png",
                "bgFSpace$i.png",
                "bgFRight$i.png",
                "bgFEnter$i.png",
                "bgFKey$i.png",
            )
        })

        // The order of the addAll calls fixes adapter positions. With the lists above there are
        // 148 entries: 0 is the empty key, 1–9 the B set, 10–38 FY, 39–62 L, 63–91 A, 92–117 C and
        // 118–147 F. Adding, removing or reordering a number shifts every position after it.
        // The sets name bare images of the app's data_keyboard assets: each resolves to its asset
        // path, as the first entry's do.
        for (i in 1 until keyModels.size) {
            // Starts at 1 because entry 0 was already built from asset paths; resolving it again
            // would pass an already resolved path to getAssetPath. The rebuilt entries use the
            // ten-argument constructor, so they do not carry the true flag that entry 0 has.
            val m = keyModels[i]
            keyModels[i] = EditKeyModel(
                getAssetPath(m.bgKeyPreview), getAssetPath(m.bgShift), getAssetPath(m.bgDelete),
                getAssetPath(m.bgKitu), getAssetPath(m.bgLeft), getAssetPath(m.bgLanguage),
                getAssetPath(m.bgSpace), getAssetPath(m.bgRight), getAssetPath(m.bgEnter), getAssetPath(m.bgKey)
            )
        }
        // The list is filled before the adapter is attached, so the first layout already sees all
        // 148 entries.
        keyAdapter.setItems(keyModels)
        binding.rcvBgKey.adapter = bgKeyAdapter
        // Attached after the adapter; the scroll listener gets this screen and mode 0, and the
        // sound list below gets mode 1.
        binding.rcvBgKey.addOnScrollListener(ScrollPreviewListener(this, 0))

        soundAdapter = EditItemAdapter(this, 2).apply {
            setItems(SoundRepository.getEditSounds())
        }
        // Cleared first so a repeated call does not append a second set of ids. Only models whose
        // sound resource id is non-zero are loaded, so soundIds has one entry per loaded sound,
        // not one per list item.
        SoundRepository.soundIds.clear()
        SoundRepository.getEditSounds().forEach { soundModel ->
            if (soundModel.sound != 0) {
                // SoundPool.load returns the id that play needs; loading finishes asynchronously,
                // and a play issued before a sample is ready produces no sound.
                SoundRepository.soundIds.add(soundPool.load(this@EditKeyboardActivity, soundModel.sound, 1))
            }
        }
        binding.rcvSound.adapter = soundAdapter
        binding.rcvSound.addOnScrollListener(ScrollPreviewListener(this, 1))
        soundAdapter?.setLongClickListener(EditKeyboardAction(this, 4))
        soundAdapter?.setClickListener(SelectionHandler(this, 1))

        // Shared between the key list and the dialog so both see the same selected key
        val selectedKey = Ref.ObjectRef<EditKeyModel>()
        // SelectionCallback with mode 0 handles taps on the key list; long presses go to
        // EditKeyboardAction with mode 5.
        bgKeyAdapter?.setClickListener(SelectionCallback(0, this, selectedKey))
        bgKeyAdapter?.setLongClickListener(EditKeyboardAction(this, 5))
        // Calling getColorPickerInstance here creates the dialog through its lazy, so onConfirm is
        // set before the dialog can be shown.
        getColorPickerInstance().onConfirm = DialogCallbackDispatcher(3, this, selectedKey)

        // color_main2 starts selected; the 39 resources added below (color_main3 to color_main41)
        // start unselected, giving 40 swatches.
        colorItems.add(ColorItem(R.color.color_main2, true))
        listOf(
            R.color.color_main3, R.color.color_main4, R.color.color_main5,
            R.color.color_main6, R.color.color_main7, R.color.color_main8, R.color.color_main9,
            R.color.color_main10, R.color.color_main11, R.color.color_main12, R.color.color_main13,
            R.color.color_main14, R.color.color_main15, R.color.color_main16, R.color.color_main17,
            R.color.color_main18, R.color.color_main19, R.color.color_main20, R.color.color_main21,
            R.color.color_main22, R.color.color_main23, R.color.color_main24, R.color.color_main25,
            R.color.color_main26, R.color.color_main27, R.color.color_main28, R.color.color_main29,
            R.color.color_main30, R.color.color_main31, R.color.color_main32, R.color.color_main33,
            R.color.color_main34, R.color.color_main35, R.color.color_main36, R.color.color_main37,
            R.color.color_main38, R.color.color_main39, R.color.color_main40, R.color.color_main41
        ).forEach {
            colorItems.add(ColorItem(it, false))
        }

        // The items are set before notifyDataSetChanged and before the adapter is attached, so the
        // first bind sees all 40 swatches.
        val adapter = ColorAdapter(this)
        colorAdapter = adapter
        adapter.items = colorItems
        adapter.notifyDataSetChanged()
        binding.optionColor.adapter = colorAdapter
        // The !! cannot fail here because colorAdapter was assigned just above.
        colorAdapter!!.onItemClick = EditKeyboardCallback(this, 7)
    }

    /**
     * Resets the blur seek bar to 100 and swaps the expanded preview layout for the show-keyboard
     * button. It stores the path as the keyboard's background, then hands the path to
     * MainThreadTask(21) on the UI thread. runOnUiThread runs that task at once when called from
     * the main thread and posts it otherwise.
     */
    fun applyBackground(path: String) {
        // Reads the binding property once into a local for the three view updates below.
        val binding = binding
        binding.seekbarBlur.progress = 100
        binding.showKeyboard.visible()
        binding.layoutKeyboardPreview.gone()
        getEditViewModel().keyboard.bgKeyboard = path
        runOnUiThread(MainThreadTask(21, this, path))
    }

    /**
     * Inflates the layout without a parent and binds it by hand, view by view. The first missing
     * id jumps out of the run block to the exception below, named after that id. blur, item, key,
     * layout_body, toolbar and tv_title must exist, but they are only checked, not passed to the
     * binding.
     */
    override fun getViewBinding(): ActivityEditKeyboardBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_keyboard, null, false)
        // id always holds the view being looked up, so a missing one can be reported
        var id = R.id.back
        run {
            val back = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.bgKeyboard
            val bgKeyboard = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.blur
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.btn_bg_key
            val btnBgKey = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.btn_bg_keyboard
            val btnBgKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.btn_sound
            val btnSound = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.hind_keyboard
            val hindKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.img_blur
            val imgBlur = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.img_volume
            val imgVolume = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.item
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.key
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.keyboard_preview
            val keyboardPreview = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layout_ads
            val layoutAds = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layout_body
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layout_keyboard_preview
            val layoutKeyboardPreview = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.maxNativeAdMediumView
            val maxNativeAdMediumView = ViewBindings.findChildViewById<MaxNativeAdLargeView>(view, id) ?: return@run
            id = R.id.nativeAdMediumViewEditKeyboard
            val nativeAdMediumViewEditKeyboard =
                ViewBindings.findChildViewById<CustomNativeIntro4>(view, id) ?: return@run
            id = R.id.option_color
            val optionColor = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rcv_bg_key
            val rcvBgKey = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rcv_sound
            val rcvSound = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.row0
            val row0 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.row1
            val row1 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.row2
            val row2 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.row3
            val row3 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.row4
            val row4 = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.save
            val save = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.seekbar_blur
            val seekbarBlur = ViewBindings.findChildViewById<NestedSeekBar>(view, id) ?: return@run
            id = R.id.seekbar_volume
            val seekbarVolume = ViewBindings.findChildViewById<NestedSeekBar>(view, id) ?: return@run
            id = R.id.select_color
            val selectColor = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.show_keyboard
            val showKeyboard = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id) ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.tv_title
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.view_left
            val viewLeft = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.viewPager2
            val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@run
            // Arguments are positional and must follow the binding constructor's parameter order.
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return ActivityEditKeyboardBinding(
                view as ConstraintLayout,
                back, bgKeyboard, btnBgKey, btnBgKeyboard, btnSound,
                hindKeyboard, imgBlur, imgVolume, keyboardPreview, layoutAds,
                layoutKeyboardPreview, maxNativeAdMediumView, nativeAdMediumViewEditKeyboard, optionColor, rcvBgKey,
                rcvSound, row0, row1, row2,
                row3, row4, save, seekbarBlur, seekbarVolume,
                selectColor, showKeyboard, tabLayout, viewLeft, viewPager2
            )
        }
        // Reached only through a return@run; id still holds the view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only a successful UCrop crop result is handled; every other request or result code is passed
     * to super and ignored. The data!! throws if that result arrives without an Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UCrop.REQUEST_CROP -> when (resultCode) {
                RESULT_OK -> {
                    Log.d("TAGDEV", "onActivityResult: REQUEST_CROP")
                    // Turns off the resume ad on the app-open manager while the cropped image is
                    // being applied.
                    AppOpenManager.getInstance().isResumeAdEnabled = false
                    UCrop.getOutput(data!!)?.let { uri ->
                        try {
                            // The cropped image is copied into app-private storage under
                            // imageCrop/image_<current millis>.jpg, so two crops in different
                            // milliseconds never share a name.
                            val inputStream = contentResolver.openInputStream(uri)
                            val fileName = "image_${System.currentTimeMillis()}.jpg"
                            val folder = File(filesDir, "imageCrop")
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }

                            val file = File(folder.path, fileName)
                            val outputStream = file.outputStream()
                            // If openInputStream returned null, nothing is copied and the new file
                            // stays empty.
                            inputStream?.copyTo(outputStream)
                            inputStream?.close()
                            outputStream.close()
                            // Asks the media scanner to index the new file, with no MIME types and
                            // no completion callback.
                            MediaScannerConnection.scanFile(
                                this, arrayOf(file.absolutePath), null, null
                            )
                            // Hidden before applyBackground, which only sets the bar's progress to
                            // 100; the bar therefore stays invisible with a full value.
                            binding.seekbarBlur.invisible()
                            editModel?.bgKeyboard = ""

                            applyBackground(file.absolutePath)
                            // setValue must run on the main thread, which holds here because
                            // onActivityResult is delivered there.
                            backgroundHolder.value = file.absolutePath

                        } catch (e: Exception) {
                            // Any failure in the copy or the apply above ends here with the
                            // get_image_error toast, and the background is left unchanged.
                            showToast(
                                this, getString(R.string.get_image_error)
                            )
                            e.printStackTrace()
                        }

                    } ?: run {
                        // Reached when UCrop returns no output Uri for the result.
                        showToast(
                            this,
                            getString(R.string.body_watch_ads)
                        )
                    }
                }
            }
        }
    }

    /**
     * Never calls super, so the back button always opens the exit dialog instead of finishing the
     * screen.
     */
    override fun onBackPressed() {
        (exitDialogLazy.value as ExitDialog).show(supportFragmentManager, "exit_dialog")
    }

    /**
     * Lets another screen close this one on return. After finish the marker is reset to "", so the
     * finish happens once per setting.
     */
    override fun onResume() {
        super.onResume()
        if (finishTarget == EditKeyboardActivity::class.java.simpleName) {
            finish()
            finishTarget = ""
        }
    }

    /**
     * Releases the pool's native resources before super; the isInitialized check covers a screen
     * destroyed before setupView.
     */
    override fun onDestroy() {
        if (::soundPool.isInitialized) {
            soundPool.release()
        }
        super.onDestroy()
    }

    /**
     * Order matters here: the sound pool and defaultKey must exist before setupAdapters, and the
     * preview is built only after the adapters are set.
     */
    override fun setupView() {

        val tabTextColor = ContextCompat.getColor(this, R.color.neutral_04)
        val selectedTextColor = ContextCompat.getColor(this, R.color.neutral_06)

        // lifecycleScope runs on the main thread already; the pager wiring after withContext
        // resumes there too.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {

                for (i in tabTitleIds.indices) {
                    val key = tabKeys[i]
                    tabFragments.add(EditKeyboardChildFragment().apply {
                        arguments = Bundle().apply {
                            putInt("key", i)
                            putString("type", key)
                        }
                    })
                }
            }
            // The pager gets the full fragment list in one call, in tabTitleIds order.
            pagerAdapter = FragmentListAdapter(
                supportFragmentManager, lifecycle, 0
            ).apply {
                setFragments(tabFragments)
            }
            binding.viewPager2.adapter = pagerAdapter
            // Attached only after the pager has its adapter; TabLayoutMediator.attach throws
            // IllegalStateException when the ViewPager2 has none.
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager2,
                TabItemBinder(selectedTextColor, tabTextColor, 0, this@EditKeyboardActivity)
            ).attach()
        }


        val remote = getSharedPreferences("AdsConfigUtils", MODE_PRIVATE)
        // The status comes from the "AdsConfigUtils" preferences, 1 when unset. 0 hides the whole
        // ad area, while 1 and 2 each show one of the two ad views and hide the other. Any other
        // value loads nothing and leaves both views as laid out.
        when (remote.getInt("native_edit_keyboard_status", 1)) {
            0 -> {
                binding.layoutAds.visibility = View.GONE
            }

            1 -> {
                binding.nativeAdMediumViewEditKeyboard.visibility = View.VISIBLE
                binding.maxNativeAdMediumView.visibility = View.GONE
                val nativeAdLoader = AdmobNativeAdLoader(this, "ca-app-pub-0000000000000000/2222222222")
                binding.nativeAdMediumViewEditKeyboard.setShimmerVisible(true)
                nativeAdLoader.loadAd(EditKeyboardCallback(this, 9), EditKeyboardCallback(this, 10))
            }

            2 -> {
                binding.nativeAdMediumViewEditKeyboard.visibility = View.GONE
                binding.maxNativeAdMediumView.visibility = View.VISIBLE

                val nativeAdLoader = NativeAdManager(this)
                nativeAdLoader.loadAd(EditKeyboardCallback(this, 11), EditKeyboardCallback(this, 12))
            }
        }

        // Sets the starting background for every new session, before the image load below reads it
        // back.
        getEditViewModel().keyboard.bgKeyboard =
            "https://raw.githubusercontent.com/example-org/example-assets/main/images/theme_keyboard/bgKeyboardPrivate/Aesthetic17.png"

        // Cleared together with the default background; being a companion field, it would
        // otherwise keep its value from an earlier visit.
        isBackgroundChanged = false

        val url = getEditViewModel().keyboard.bgKeyboard

        // EditKeyboardCallback(2) receives the outcome of loading the starting background into the
        // background view.
        loadImage(this, url, binding.bgKeyboard, EditKeyboardCallback(this, 2))

        // The sounds are set up as short interface sounds on the media stream.
        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()

        // Up to six sounds can overlap; further play calls then compete for a stream.
        soundPool = SoundPool.Builder().setMaxStreams(6).setAudioAttributes(audioAttributes).build()

        // A colour resource id; it becomes both the text and the key colour of the keyboard model
        // below.
        defaultColor = R.color.neutral_06

        // Built the same way as entry 0 of the key list, so the starting selection matches that
        // entry.
        defaultKey = EditKeyModel(
            getAssetPath("bg_key_null.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            getAssetPath("bgFYKey10.png"),
            true
        )
        // Both lists replace the empty lists created at construction; anything added to the old
        // lists before this point is dropped.
        bgUnlockList = SharedPrefs.getList(
            this,
            "bg_key_un_lock"
        )

        soundUnlockList = SharedPrefs.getList(
            this,
            "sound_un_lock"
        )

        // Runs after soundPool, defaultKey and the unlock lists are set, because setupAdapters
        // loads sounds and wires listeners that read them.
        setupAdapters()

        // defaultKey was assigned just above and setupAdapters does not reassign it, so this
        // branch runs.
        if (defaultKey != null) {
            val color = defaultColor
            // The same colour resource is passed for both colour parameters; the four image paths
            // are the same additional icons the keyboard model receives below.
            initKeyboardPreview(
                this, binding.row0, binding.row1, binding.row2, binding.row3, binding.row4,
                color, color,
                getAssetPath("ls22_additional.png"),
                getAssetPath("ld2_additional.png"),
                getAssetPath("fyl1_additional.png"),
                getAssetPath("ae8_additional.png"),
                EditKeyboardAction(this, 2)
            )
        }

        // clickScale wraps each button; every handler on this screen is an EditKeyboardCallback
        // chosen by its number.
        binding.back.clickScale { EditKeyboardCallback(this, 3).invoke(it) }

        (exitDialogLazy.value as ExitDialog).callback = EditKeyboardAction(this, 3)

        // Three view groups are held in shared refs: tabs, pager and blur controls; key list and
        // colour controls; and sound list and volume controls. All three buttons receive the same
        // refs and differ only in the mode passed: 0 for background, 1 for keys, 2 for sound.
        val tabLayouts = Ref.ObjectRef<List<View>>()
        tabLayouts.element = listOf<View>(binding.tabLayout, binding.viewPager2, binding.imgBlur, binding.seekbarBlur)
        val listKeyboard = Ref.ObjectRef<List<View>>()
        listKeyboard.element = listOf<View>(binding.rcvBgKey, binding.selectColor, binding.optionColor, binding.viewLeft)
        val imgSubmenu = Ref.ObjectRef<List<View>>()
        imgSubmenu.element = listOf<View>(binding.rcvSound, binding.imgVolume, binding.seekbarVolume)

        // Shadows the binding property with a local for the listener setup below.
        val binding = binding
        // The blur listener receives the binding to reach the views it updates.
        binding.seekbarBlur.setOnSeekBarChangeListener(BlurSeekBarListener(this, binding))

        binding.seekbarVolume.setOnSeekBarChangeListener(SeekBarChangeListeners(this, 2))

        binding.btnBgKeyboard.setOnClickListener(
            TabColorClickListener(
                tabLayouts, listKeyboard, imgSubmenu, this, 0
            )
        )
        binding.btnBgKey.setOnClickListener(
            TabColorClickListener(
                tabLayouts, listKeyboard, imgSubmenu, this, 1
            )
        )
        binding.btnSound.setOnClickListener(
            TabColorClickListener(
                tabLayouts, listKeyboard, imgSubmenu, this, 2
            )
        )

        binding.hindKeyboard.clickScale { EditKeyboardCallback(this, 4).invoke(it) }

        binding.showKeyboard.clickScale { EditKeyboardCallback(this, 5).invoke(it) }

        // Starts the keyboard model on the same bgFYKey10 images and icons as defaultKey, so
        // saving without any choice stores that default.
        getEditViewModel().keyboard.apply {
            nameKeyboard = getString(R.string.keyboard_customs)
            bgShift = getAssetPath("bgFYKey10.png")
            bgDelete = getAssetPath("bgFYKey10.png")
            bgKitu = getAssetPath("bgFYKey10.png")
            bgLeft = getAssetPath("bgFYKey10.png")
            bgLanguage = getAssetPath("bgFYKey10.png")
            bgSpace = getAssetPath("bgFYKey10.png")
            bgRight = getAssetPath("bgFYKey10.png")
            bgEnter = getAssetPath("bgFYKey10.png")
            bgKey = getAssetPath("bgFYKey10.png")
            colorTextKeyboard = defaultColor
            // The key colour is copied from the text colour, so both hold defaultColor.
            colorKeyboard = colorTextKeyboard
            itemShift1 = getAssetPath("ls21_additional.png")
            itemShift2 = getAssetPath("ls22_additional.png")
            itemShift3 = getAssetPath("ls23_additional.png")
            itemDelete = getAssetPath("ld2_additional.png")
            itemEnter = getAssetPath("ae8_additional.png")
            itemLanguage = getAssetPath("fyl1_additional.png")
        }

        binding.save.clickScale { EditKeyboardCallback(this, 6).invoke(it) }

    }

    /**
     * Captures the preview and the background views into externalCacheDir files named after time;
     * for example, time 42 gives keyboard_preview_42.png and keyboard_background_42.png. Each file
     * is stored in its companion field before its save starts. The preview save's success runs
     * LazyFactory(0) and its failure goes to EditKeyboardCallback(0). Only the background save's
     * success continues to finishSave; its failure goes to EditKeyboardCallback(1).
     */
    fun initSave(time: Long) {
        lifecycleScope.launch {
            val previewBitmap = captureView(binding.keyboardPreview)
            val preview = File(externalCacheDir, "keyboard_preview_$time.png")
            previewFile = preview
            saveBitmapToFile(previewBitmap, preview, { LazyFactory(0).invoke() }, { EditKeyboardCallback(this@EditKeyboardActivity, 0).invoke(it) })
            val backgroundBitmap = captureView(binding.bgKeyboard)
            val background = File(externalCacheDir, "keyboard_background_$time.png")
            backgroundFile = background
            saveBitmapToFile(backgroundBitmap, background, {
                finishSave()
            }, { EditKeyboardCallback(this@EditKeyboardActivity, 1).invoke(it) })
        }
    }

    /** Puts the saved background file into the keyboard and runs "save" behind the interstitial. */
    fun finishSave() {
        // The keyboard's background becomes the path of the captured background file, so the saved
        // theme uses the captured image rather than the original source.
        lifecycleScope.launch {
            getEditViewModel().keyboard.bgKeyboard = backgroundFile.toString()
            showAdThenAction("save")
        }
    }

    /**
     * The first call creates the dialog through the lazy; later calls return the same instance.
     */
    fun getColorPickerInstance(): DownloadSoundDialog {
        return colorPicker.value as DownloadSoundDialog
    }

    fun getEditViewModel(): EditKeyboardViewModel {
        return viewModel
    }

    /**
     * Copies the model's nine key images and the colour into the keyboard model, resets the
     * additional icons, then repaints the five preview rows. color is a resource id:
     * ContextCompat.getColor resolves it before each tint. The row images load through Glide and
     * the render helpers, so they may appear after this method returns.
     */
    fun applyKeyModel(model: EditKeyModel, color: Int) {
        binding.layoutKeyboardPreview.gone()
        binding.showKeyboard.visible()
        val keyboard = getEditViewModel().keyboard
        keyboard.nameKeyboard = getString(R.string.keyboard_customs)
        keyboard.bgShift = model.bgShift
        val delete = model.bgDelete
        keyboard.bgDelete = delete
        val symbol = model.bgKitu
        keyboard.bgKitu = symbol
        val left = model.bgLeft
        keyboard.bgLeft = left
        val language = model.bgLanguage
        keyboard.bgLanguage = language
        val space = model.bgSpace
        keyboard.bgSpace = space
        val right = model.bgRight
        keyboard.bgRight = right
        val enter = model.bgEnter
        keyboard.bgEnter = enter
        val key = model.bgKey
        keyboard.bgKey = key
        keyboard.colorTextKeyboard = color
        keyboard.colorKeyboard = color
        keyboard.itemShift1 = getAssetPath("ls21_additional.png")
        keyboard.itemShift2 = getAssetPath("ls22_additional.png")
        keyboard.itemShift3 = getAssetPath("ls23_additional.png")
        keyboard.itemDelete = getAssetPath("ld2_additional.png")
        keyboard.itemEnter = getAssetPath("ae8_additional.png")
        keyboard.itemLanguage = getAssetPath("fyl1_additional.png")
        Log.d("TAG541366", "initApplyKey: $color")
        val row0 = binding.row0
        val row1 = binding.row1
        val row2 = binding.row2
        val row3 = binding.row3
        val row4 = binding.row4

        // Only the first two and the seventh/eighth keys of the top row are tinted
        for (i in 0 until row0.childCount) {
            // The child views are bound as key items, and the resolved colour is applied with
            // setColorFilter.
            if (i == 0 || i == 1 || i == 6 || i == 7) {
                (ItemKeyBinding.bind(row0[i]).imgKey as AppCompatImageView)
                    .setColorFilter(ContextCompat.getColor(this, color))
            }
        }
        for (i in 0 until row1.childCount) {
            // Each child gets its own Glide target that knows the row and its index, so the
            // bitmaps can arrive in any order.
            Glide.with(this).asBitmap().load(key).into(KeyBitmapTarget(row1, i, this, color, 1))
        }
        for (i in 0 until row2.childCount) {
            applyLetterKey(this, key, row2[i], color)
        }
        // The first child gets the shift image, the last the delete image, and all the others the
        // plain key image. For example, with 9 children: 0 is shift, 8 is delete, and 1 to 7 are
        // plain keys.
        for (i in 0 until row3.childCount) {
            if (i == 0) {
                applyKeyIcon(this, model.bgShift, row3[i], color)
            } else if (i == row3.childCount - 1) {
                applyKeyIcon(this, delete, row3[i], color)
            } else {
                applyKeyIcon(this, key, row3[i], color)
            }
        }
        // The first five positions are fixed (symbol, left, language, space, right) and the last
        // child gets enter; children between index 5 and the last one are left untouched. Because
        // index 4 is checked first, a row of only five children never gets the enter image.
        for (i in 0 until row4.childCount) {
            if (i == 0) {
                applyKeyIcon(this, symbol, row4[i], color)
            } else if (i == 1) {
                applyKeyIcon(this, left, row4[i], color)
            } else if (i == 2) {
                applyKeyIcon(this, language, row4[i], color)
            } else if (i == 3) {
                applyKeyIcon(this, space, row4[i], color)
            } else if (i == 4) {
                applyKeyIcon(this, right, row4[i], color)
            } else if (i == row4.childCount - 1) {
                applyKeyIcon(this, enter, row4[i], color)
            }
        }
    }

    companion object {
        /**
         * Companion fields belong to the class, not the screen, so they keep their values across
         * screens in the same process; setupView resets isBackgroundChanged.
         */
        @JvmField
        var isBackgroundChanged = false
        /** Set once the background bitmap is loaded; saving waits for it. */
        @JvmField
        var isBackgroundLoaded = false
        /**
         * Set by initSave before the preview bitmap is written.
         */
        @JvmField
        var previewFile: File? = null
        /**
         * Set by initSave before the background bitmap is written; finishSave reads it back as the
         * keyboard's background path.
         */
        @JvmField
        var backgroundFile: File? = null
        @JvmField
        var cachedBitmap: Bitmap? = null
    }
}
