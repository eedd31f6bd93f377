/*
 * Acts as one callback object that runs one of eighteen branches, chosen by an integer type and
 * casting target and arg to the types that branch expects. The branches show ads from a widget
 * preview dialog, unlock and select keyboard backgrounds, sounds and themes, save an edited
 * keyboard, pass wallpaper work to static helpers, and clear ad timeouts before running completion
 * callbacks. The caller must pair each type with matching target and arg, because a mismatch
 * throws ClassCastException only when invoked. Types 6 to 10 return their helper's result, and
 * every other branch returns Unit.
 */
package com.example.keyboardcute.ui.dialog

import android.content.Intent
import android.os.Bundle
import com.applovin.sdk.AppLovinSdk
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.EditKeyModel
import com.example.keyboardcute.model.EditSoundModel
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.ui.emoji.EmojiKeyboard
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity
import com.example.keyboardcute.ui.wallpaper.WallpaperChildFragment
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment
import com.example.keyboardcute.until.WidgetUtils
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import ads.AdHolder
import ads.AdmobNativeAdLoader
import ads.InterstitialAdHolder
import ads.InterstitialAdManager
import app.ads.AdState
import app.ads.NativeAdManager
import ads2.ConsentSetup
import ads2.AdsInitializer
import app.databinding.ItemCheckboxBinding
import weltelin.KeyboardThemeFragment
import kotlinx.coroutines.CoroutineScope
import app.bralerex.SharedPrefs
import garvibex.PreviewWidgetAction
import app.garvibex.PreviewWidgetDialogFragment
import kotlin.jvm.internal.Ref

/**
 * The roles of target and arg vary by type: in type 4 the target is an action string and arg is
 * the activity, and in type 10 the target is the wallpaper model.
 */
class DialogCallbackDispatcher(val type: Int, val target: Any?, val arg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        val result = Unit
        // Holds the adapter's previously selected index in type 3. If the adapter is null, each
        // later safe call skips its arguments, so position!! is never evaluated.
        var position: Int? = null
        when (type) {
            0 -> {
                val fragment = target as PreviewWidgetDialogFragment
                val adManager = arg as InterstitialAdManager
                // The status bar and loading dialog are reset first, and the ad itself is then
                // shown in a block launched on the main thread.
                WidgetUtils.setFragmentStatusBarColor(fragment, R.color.black)
                fragment.loadingDialog?.dismiss()
                WidgetUtils.launchMain(fragment) {
                    val activity = fragment.requireActivity()
                    // The same action class is built with modes 0 and 1 and passed as the two
                    // handlers that showAd takes.
                    val onDismiss = PreviewWidgetAction(fragment, 0)
                    val onFail = PreviewWidgetAction(fragment, 1)
                    adManager.showAd(activity, onDismiss, onFail)
                }
                return result
            }
            1 -> {
                val fragment = target as PreviewWidgetDialogFragment
                val ref = arg as Ref.ObjectRef<*>
                WidgetUtils.setFragmentStatusBarColor(fragment, R.color.black)
                fragment.loadingDialog?.dismiss()
                WidgetUtils.launchMain(fragment) {
                    // The ad state is read from the reference only when the block runs, so it
                    // reflects any value set after this dispatcher was built.
                    val adState = ref.element as AdState
                    val activity = fragment.requireActivity()
                    adState.showAd(activity, PreviewWidgetAction(fragment, 2))
                }
                return result
            }
            2 -> {
                EmojiKeyboard.loadEmojiEmotionsAsync(target as EmojiKeyboard, arg as String)
                return result
            }
            3 -> {
                val activity = target as EditKeyboardActivity
                val ref = arg as Ref.ObjectRef<*>
                // The download dialog's tag decides which kind of item was just unlocked, and any
                // other tag leaves everything unchanged.
                if (activity.downloadDialog().tag == "download_bg_key_dialog") {
                    val selectedKey = activity.selectedKey!!
                    // Records the background preview as unlocked and writes the whole list to
                    // storage under "bg_key_un_lock".
                    activity.unlockedBgKeys.add(selectedKey.bgKeyPreview)
                    SharedPrefs.setList(activity, activity.unlockedBgKeys, "bg_key_un_lock")
                    val bgAdapter = activity.bgKeyAdapter
                    if (bgAdapter != null) {
                        position = bgAdapter.getSelectedPosition()
                    }
                    // Moves the check mark from the old selection to the index in ref.element. For
                    // example, with old position 2 and new index 5, item 2 is unchecked and item 5
                    // is checked. If both indexes are equal, the item is cleared and then set, so
                    // it ends up selected.
                    activity.bgKeyAdapter?.getItems()?.let { items ->
                        (items[position!!] as EditKeyModel?)?.isSelected = false
                    }
                    activity.bgKeyAdapter?.getItems()?.let { items ->
                        (items[(ref.element as Number).toInt()] as EditKeyModel?)?.isSelected = true
                    }
                    // Both rows are notified with a payload, so only their checked state rebinds
                    // rather than the full row.
                    activity.bgKeyAdapter?.notifyItemChanged(position!!, "PAYLOAD_CHECKED")
                    activity.bgKeyAdapter?.notifyItemChanged((ref.element as Number).toInt(), "PAYLOAD_CHECKED")
                    activity.applyBgKey(activity.selectedKey!!, activity.colorIcon)
                } else if (activity.downloadDialog().tag == "download_sound_dialog") {
                    // Follows the same unlock, persist and reselect steps for sounds, using
                    // soundPosition as the new index.
                    activity.unlockedSounds.add(activity.selectedSound)
                    SharedPrefs.setList(activity, activity.unlockedSounds, "sound_un_lock")
                    val soundAdapter = activity.soundAdapter
                    if (soundAdapter != null) {
                        position = soundAdapter.getSelectedPosition()
                    }
                    activity.soundAdapter?.getItems()?.let { items ->
                        (items[position!!] as EditSoundModel?)?.isSelected = false
                    }
                    activity.soundAdapter?.getItems()?.let { items ->
                        (items[activity.soundPosition!!] as EditSoundModel?)?.isSelected = true
                    }
                    activity.soundAdapter?.notifyItemChanged(position!!, "PAYLOAD_SELECTED_SOUND")
                    activity.soundAdapter?.notifyItemChanged(activity.soundPosition!!, "PAYLOAD_SELECTED_SOUND")
                    // After selecting the sound, sound playback is switched on in preferences.
                    activity.selectSound(activity.soundPosition!!)
                    SharedPrefs.putBoolean(activity, "is_turn_sound", true)
                }
                return result
            }
            4 -> {
                val action = target as String
                val activity = arg as EditKeyboardActivity
                // Any action other than "save" just closes the editor.
                if (action == "save") {
                    val bundle = Bundle()
                    // Passes the model, the preview file and the icon colour to the preview screen
                    // as serializable extras.
                    bundle.putSerializable("object_keyboard", activity.keyboardHolder().keyboardModel)
                    bundle.putSerializable("file_keyboard_preview", EditKeyboardActivity.previewFile)
                    bundle.putSerializable("COLOR_ICON", activity.colorIcon)
                    val intent = Intent(activity, PreviewKeyboardActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    // Sends the same model to the keyboard service through an intent with a custom
                    // action, so the keyboard can pick it up.
                    val serviceIntent = Intent(activity, KeyboardIME::class.java)
                    serviceIntent.action = "com.example.DATA_ACTION"
                    serviceIntent.putExtra("keyboardModel", activity.keyboardHolder().keyboardModel)
                    activity.startService(serviceIntent)
                    // Also stores the model as JSON under "keyboardModel" in the private
                    // "share_prefs" file, using mode 0.
                    val sharedPreferences = activity.getSharedPreferences("share_prefs", 0)
                    val json = Gson().toJson(activity.keyboardHolder().keyboardModel)
                    sharedPreferences.edit().putString("keyboardModel", json).apply()
                    // Sound choice and volume are saved next to the model, and volume goes into
                    // the same "share_prefs" file.
                    SharedPrefs.setIntPref(activity, activity.soundPlay, "sound_play")
                    val volume = activity.volume
                    val editor = activity.getSharedPreferences("share_prefs", 0).edit()
                    editor.putFloat("VOLUME_SOUND", volume)
                    editor.apply()
                    activity.lastScreen = "EditKeyboardActivity"
                } else {
                    activity.finish()
                }
                return result
            }
            5 -> {
                val fragment = target as KeyboardThemeFragment
                val model = arg as KeyboardModel
                // Applies the theme first, then marks it unlocked, writes the list to storage and
                // redraws the whole adapter.
                fragment.applyKeyboard(model)
                fragment.unlockedKeyboards.add(model.keyboardPreview)
                SharedPrefs.setList(fragment.requireContext(), fragment.unlockedKeyboards, "list_keyboard_un_lock")
                fragment.keyboardAdapter?.notifyDataSetChanged()
                return result
            }
            // Types 6 to 10 pass their work to static helpers and return whatever those helpers
            // return.
            6 -> return PreviewWallpaperActivity.launch4DWallpaperAsync(target as PreviewWallpaperActivity, arg as CoroutineScope)
            7 -> return PreviewWallpaperActivity.applyWallpaperSafe(target as PreviewWallpaperActivity, arg as ItemCheckboxBinding)
            8 -> return PreviewWallpaperActivity.loadAndRunVideoAsync(target as PreviewWallpaperActivity, arg as () -> Any?)
            9 -> return WallpaperChildFragment.handleInterUnlock(target as WallpaperChildFragment, arg as WallpaperModel)
            10 -> return WallpaperFragment.showRewardUnlockedDialog(target as WallpaperModel, arg as WallpaperFragment)
            11 -> {
                val adManager = arg as InterstitialAdManager
                // Cancels the pending timeout runnable so it cannot fire after completion, clears
                // the handler and then runs the optional callback.
                val callback = target as (() -> Unit)?
                val runnable = adManager.timeoutRunnable
                if (runnable != null) {
                    adManager.handler?.removeCallbacks(runnable)
                }
                adManager.handler = null
                callback?.invoke()
                return result
            }
            12 -> {
                // Follows the same timeout-cancel pattern as type 11, here applied to an
                // interstitial holder.
                val adHolder = target as InterstitialAdHolder
                val callback = arg as (() -> Unit)?
                val runnable = adHolder.timeoutRunnable
                if (runnable != null) {
                    adHolder.handler?.removeCallbacks(runnable)
                }
                adHolder.handler = null
                callback?.invoke()
                return result
            }
            13 -> {
                val adHolder = target as AdHolder
                // Unlike types 11 and 12, this branch keeps the handler and passes the loaded ad,
                // which may be null, to the callback.
                val callback = arg as ((Any?) -> Unit)?
                val runnable = adHolder.timeoutRunnable
                if (runnable != null) {
                    adHolder.handler?.removeCallbacks(runnable)
                }
                callback?.invoke(adHolder.ad)
                return result
            }
            14 -> {
                // Follows the same pattern as type 13 for the native loader, cancelling the
                // timeout and handing the loader's ad to the callback.
                val loader = target as AdmobNativeAdLoader
                val callback = arg as ((Any?) -> Unit)?
                val runnable = loader.timeoutRunnable
                if (runnable != null) {
                    loader.handler?.removeCallbacks(runnable)
                }
                callback?.invoke(loader.ad)
                return result
            }
            15 -> {
                val consentSetup = target as ConsentSetup
                val callback = arg as () -> Unit
                val listener = AdsInitializer()
                val application = consentSetup.application
                // Starts Mobile Ads with the AdsInitializer listener, then sets AppLovin's
                // mediation provider to "max" before initializing that SDK.
                MobileAds.initialize(application, listener)
                AppLovinSdk.getInstance(application).setMediationProvider("max")
                AppLovinSdk.getInstance(application).initializeSdk(com.facebook.MaxLogListener(21))
                // The callback runs as soon as these calls return and does not wait for either SDK
                // to report that it is ready.
                callback.invoke()
                return result
            }
            16 -> {
                // Applies the same cancel-and-clear steps as type 11 to an ad state.
                val adState = target as AdState
                val callback = arg as (() -> Unit)?
                val runnable = adState.timeoutRunnable
                if (runnable != null) {
                    adState.handler?.removeCallbacks(runnable)
                }
                adState.handler = null
                callback?.invoke()
                return result
            }
            else -> {
                // Handles every type above 16 as well as any negative type. It cancels the native
                // manager's timeout and reports true to the callback.
                val adManager = target as NativeAdManager
                val callback = arg as ((Boolean) -> Unit)?
                val runnable = adManager.timeoutRunnable
                if (runnable != null) {
                    adManager.handler?.removeCallbacks(runnable)
                }
                callback?.invoke(true)
                return result
            }
        }
    }

    /**
     * Builds a type 11 dispatcher with the callback as target and the manager as arg, matching the
     * casts in that branch.
     */
    constructor(adManager: InterstitialAdManager, callback: (() -> Unit)?) : this(11, callback, adManager)
}
