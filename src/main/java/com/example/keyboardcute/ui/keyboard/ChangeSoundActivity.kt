/*
 * Builds a sound picker on top of the base activity: setupView reads the saved choice, volume and
 * unlocked list, loads every sound into a fresh SoundPool, and wires the list, seek bar and
 * buttons to the weltelin callback objects, which call back into playSound and the public fields.
 * Those fields are public because the callbacks read and write them; the pool is released when the
 * screen is destroyed.
 */
package com.example.keyboardcute.ui.keyboard

import android.media.AudioAttributes
import android.media.SoundPool
import android.view.View
import app.bralerex.SharedPrefs
import app.bralerex.SoundRepository
import app.databinding.ActivityBinding
import app.garvibex.DownloadSoundDialog
import ads.AdmobNativeAdLoader
import ads.InterstitialAdManager
import app.ads.NativeAdManager
import com.example.keyboardcute.adapter.EditItemAdapter
import com.example.keyboardcute.model.EditSoundModel
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.base.BaseActivity
import com.example.keyboardcute.until.WidgetUtils
import render.applyKeyTheme
import render.initKeyboardPreview
import seekbar.SeekBarChangeListeners
import weltelin.ChangeSoundCallback
import weltelin.ChangeSoundCallbacks
import weltelin.LazyFactory
import weltelin.SelectionHandler

/**
 * Picks the key click sound and its volume for a theme (extras "object_keyboard", "COLOR_ICON"),
 * shown on a mock keyboard. Sounds 0 to 3 are free; a locked one is unlocked through an ad and
 * remembered under "sound_un_lock". Saving stores "sound_play", "VOLUME_SOUND" and "is_turn_sound"
 * (see ChangeSoundCallback).
 */
class ChangeSoundActivity : BaseActivity<ActivityBinding>() {

    /** Position of the locked sound waiting for its unlock. */
    @JvmField
    var spareIndex = 0
    /** True while an unlock ad is on its way; taps on the list are ignored meanwhile. */
    @JvmField
    var loaded = false
    /**
     * The dialog is built on the first read of value, which setupView makes when it sets
     * onConfirm.
     */
    @JvmField
    val lazyPlayer: Lazy<DownloadSoundDialog> = lazy { LazyFactory(1).invoke() as DownloadSoundDialog }
    /** The sound (its imgSound) waiting for its unlock. */
    @JvmField
    var text = ""
    /**
     * Position in getEditSounds of the chosen sound; playSound updates it on every play.
     */
    @JvmField
    var selectedIndex = 0
    /**
     * Loaded from "sound_un_lock" so sounds already unlocked stay free on later visits.
     */
    @JvmField
    var unlockedSounds: MutableList<String> = ArrayList()
    @JvmField
    var soundAdapter: EditItemAdapter? = null
    /**
     * Kept on the 0 to 1 SoundPool volume scale; the seek bar maps onto it.
     */
    @JvmField
    var volume = 0.5f

    /**
     * Null when the intent has no "object_keyboard" extra, in which case the mock keyboard is left
     * unstyled.
     */
    private var keyboard: KeyboardModel? = null
    /**
     * onDestroy checks isInitialized because the pool exists only once setupView has run.
     */
    private lateinit var soundPool: SoundPool

    override fun getViewBinding(): ActivityBinding = ActivityBinding.inflate(layoutInflater)

    override fun setupView() {
        keyboard = intent.extras?.get("object_keyboard") as KeyboardModel?
        val iconColor = intent.extras?.getInt("COLOR_ICON") ?: 0
        selectedIndex = SharedPrefs.getIntPref(this, "sound_play")
        volume = getSharedPreferences("share_prefs", MODE_PRIVATE).getFloat("VOLUME_SOUND", 0.5f)
        unlockedSounds = SharedPrefs.getList(this, "sound_un_lock")

        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        // At most six clicks overlap; beyond six, SoundPool stops an existing stream to start the
        // new one.
        soundPool = SoundPool.Builder().setMaxStreams(6).setAudioAttributes(audioAttributes).build()
        // Ids are reloaded for this pool, in the order of getSounds(), as the editor does.
        SoundRepository.soundIds.clear()
        // Sounds with resource 0 get no id, so soundIds holds one id per sound that has a
        // resource, in list order.
        SoundRepository.getEditSounds().forEach { sound ->
            if (sound.sound != 0) {
                SoundRepository.soundIds.add(soundPool.load(this, sound.sound, 1))
            }
        }

        val sounds = SoundRepository.getEditSounds()
        // Exactly one item is flagged, the one at selectedIndex; an out-of-range saved index flags
        // none.
        sounds.forEachIndexed { index, sound -> sound.isSelected = index == selectedIndex }
        soundAdapter = EditItemAdapter(this, 2).apply {
            setItems(sounds)
            setClickListener(SelectionHandler(this@ChangeSoundActivity, 0))
        }
        binding.rcvSound.adapter = soundAdapter

        // Volume 0.5 on a seek bar with max 100 gives progress 50.
        binding.seekbarVolume.progress = (volume * binding.seekbarVolume.max).toInt()
        binding.seekbarVolume.setOnSeekBarChangeListener(SeekBarChangeListeners(this, 0))

        // Agreeing to watch an ad unlocks the sound waiting in spareIndex and text.
        lazyPlayer.value.onConfirm = {
            showAdsInter(
                InterstitialAdManager(this, "ca-app-pub-0000000000000000/0000000000"),
                getSharedPreferences("AdsConfigUtils", MODE_PRIVATE).getInt("inter_unlock_sound_status", 1)
            ) { ChangeSoundCallback(this, 2).invoke() }
        }

        // Indices 0 to 3 pick each button's action in ChangeSoundCallbacks; 4 to 7 serve the
        // native ad loads below.
        WidgetUtils.setDebouncedClickListener(binding.hindKeyboard) { ChangeSoundCallbacks(this, 0).invoke(it) }
        WidgetUtils.setDebouncedClickListener(binding.showKeyboard) { ChangeSoundCallbacks(this, 1).invoke(it) }
        WidgetUtils.setDebouncedClickListener(binding.back) { ChangeSoundCallbacks(this, 2).invoke(it) }
        WidgetUtils.setDebouncedClickListener(binding.save) { ChangeSoundCallbacks(this, 3).invoke(it) }

        // The preview is built only when a theme arrived; initKeyboardPreview fills the five rows
        // and applyKeyTheme then styles those same rows.
        keyboard?.let { model ->
            initKeyboardPreview(
                this, binding.row0, binding.row1, binding.row2, binding.row3, binding.row4,
                model.colorTextKeyboard, iconColor,
                model.itemShift1, model.itemDelete, model.itemLanguage, model.itemEnter,
                null
            )
            applyKeyTheme(this, model, binding.row0, binding.row1, binding.row2, binding.row3, binding.row4)
        }
        loadNativeAd()
    }

    /** 0 hides the ad area, 1 shows an AdMob native ad, 2 the other network's native ad. */
    private fun loadNativeAd() {
        // Any other value does nothing, and the ad container keeps its layout state.
        when (getSharedPreferences("AdsConfigUtils", MODE_PRIVATE).getInt("native_sound_status", 1)) {
            0 -> binding.nativeAdContainer.visibility = View.GONE
            1 -> AdmobNativeAdLoader(this, "ca-app-pub-0000000000000000/2222222222")
                .loadAd(ChangeSoundCallbacks(this, 4), ChangeSoundCallbacks(this, 5))
            2 -> NativeAdManager(this).loadAd(ChangeSoundCallbacks(this, 6), ChangeSoundCallbacks(this, 7))
        }
    }

    /**
     * Plays sound [soundIndex] at the chosen volume and makes it the selection. Index 0 is the
     * silent choice and plays at volume 0.
     */
    fun playSound(soundIndex: Int) {
        // The selection changes even when no id exists for the index; an index past the loaded ids
        // returns before anything plays.
        selectedIndex = soundIndex
        val id = SoundRepository.soundIds.getOrNull(soundIndex)?.toInt() ?: return
        if (soundIndex == 0) {
            soundPool.play(id, 0f, 0f, 0, 0, 1f)
        } else {
            soundPool.play(id, volume, volume, 0, 0, 1f)
        }
    }

    override fun onDestroy() {
        // Releasing frees the loaded samples; the ids stay in SoundRepository.soundIds until the
        // next setupView clears them.
        if (::soundPool.isInitialized) soundPool.release()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }
}
