/*
 * Handles item taps for four screens, chosen by kind: the sound lists in two activities,
 * background sources in the edit fragment, and the theme list. Locked sounds and themes go to an
 * interstitial ad or an unlock dialog instead of being applied, while free or unlocked ones are
 * applied at once and the adapter's isSelected flags move to the new item. The background branch
 * either launches the camera or image picker for a result or applies a preset image that needs the
 * network. Each call returns Unit.
 */
package weltelin

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import app.databinding.ActivityBinding
import app.bralerex.SharedPrefs
import ads.InterstitialAdManager
import prefs.AppPrefs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.model.EditKeyboardModel
import com.example.keyboardcute.model.EditSoundModel
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.ui.keyboard.ChangeSoundActivity
import com.example.keyboardcute.ui.keyboard.ClickThrottle
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.ui.keyboard.EditKeyboardChildFragment
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.until.WidgetUtils
import java.io.File

/**
 * Item click callback shared by several screens; [kind] selects the screen that [target] belongs to.
 */
class SelectionHandler(
    private val target: Any?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as ChangeSoundActivity
                val item = p1 as EditSoundModel
                val pos = p2 as Int
                val lastIndex = ChangeSoundActivity.INITIAL_INDEX
                // While loaded is true every tap is ignored; it is set just before the ad is
                // shown, so taps during the ad flow do nothing until it is cleared elsewhere.
                if (!activity.loaded) {
                    // Positions 4 and up are locked unless the sound's image is in unlockedSounds:
                    // position 2 plays at once, position 6 with 6 in the premium list goes through
                    // the ad, and position 6 otherwise opens the download dialog.
                    if (pos >= 4 && !activity.unlockedSounds.contains(item.imgSound)) {
                        if (SharedPrefs.getPremiumList(activity).contains(pos)) {
                            activity.loaded = true
                            // The ad setting comes from the AdsConfigUtils preferences with a
                            // default of 1, and the lambda passed last applies this position and
                            // item through ActivityAction.
                            activity.showAdsInter(
                                InterstitialAdManager(activity, "ca-app-pub-0000000000000000/0000000000"),
                                activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("inter_unlock_sound_status", 1),
                                true,
                                { ActivityAction(activity, pos, item, 0).invoke() }
                            )
                        } else {
                            // The tapped position and sound image are kept on the activity; the
                            // isAdded check stops a repeated tap from showing the same dialog
                            // again while it is up.
                            activity.spareIndex = pos
                            if (!activity.lazyPlayer.value.isAdded) {
                                activity.lazyPlayer.value.show(activity.supportFragmentManager, "download_sound_dialog")
                            }
                            activity.text = item.imgSound
                        }
                    } else {
                        WidgetUtils.hide((activity.binding as ActivityBinding).showKeyboard)
                        // The old position is read before playSound so its flag can be cleared
                        // once the new item plays.
                        val oldPos = activity.soundAdapter?.selectedPosition
                        activity.playSound(pos)
                        WidgetUtils.show((activity.binding as ActivityBinding).layoutKeyboardPreview)
                        (activity.soundAdapter?.items?.get(oldPos!!) as EditSoundModel?)?.isSelected = false
                        (activity.soundAdapter?.items?.get(pos) as EditSoundModel?)?.isSelected = true
                    }
                }
            }
            1 -> {
                val activity = target as EditKeyboardActivity
                val item = p1 as EditSoundModel
                val pos = p2 as Int
                // Same rules as the sound screen above, with isCustomized as the busy flag,
                // soundUnlockList as the unlocked set, cachedIndex and pendingAction holding the
                // tapped item, and no hiding of the keyboard view before playing.
                if (!activity.isCustomized) {
                    if (pos >= 4 && !activity.soundUnlockList.contains(item.imgSound)) {
                        if (SharedPrefs.getPremiumList(activity).contains(pos)) {
                            activity.isCustomized = true
                            activity.showAdsInter(
                                InterstitialAdManager(activity, "ca-app-pub-0000000000000000/0000000000"),
                                activity.getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE).getInt("inter_unlock_sound_status", 1),
                                true,
                                { ActivityAction(activity, pos, item, 1).invoke() }
                            )
                        } else {
                            activity.cachedIndex = pos
                            if (!activity.getColorPickerInstance().isAdded) {
                                activity.getColorPickerInstance().show(activity.supportFragmentManager, "download_sound_dialog")
                            }
                            activity.pendingAction = item.imgSound
                        }
                    } else {
                        val oldPos = activity.soundAdapter?.selectedPosition
                        activity.playSound(pos)
                        WidgetUtils.show(activity.binding.layoutKeyboardPreview)
                        (activity.soundAdapter?.items?.get(oldPos!!) as EditSoundModel?)?.isSelected = false
                        (activity.soundAdapter?.items?.get(pos) as EditSoundModel?)?.isSelected = true
                    }
                }
            }
            2 -> {
                val fragment = target as EditKeyboardChildFragment
                val item = p1 as EditKeyboardModel
                val type = item.type
                if (type == "camera") {
                    AppPrefs.getInstance().externalLaunch = true
                    val fileName = "attachment_" + System.currentTimeMillis()
                    val cacheDir = fragment.requireActivity().cacheDir
                    val folder = File(cacheDir, "attachments")
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // The temp file under cache/attachments is the output target only below
                    // Android Q; from Q a MediaStore image row is inserted instead, and its URI,
                    // which is null if the insert fails, is used.
                    val tempFile = File.createTempFile(fileName, ".jpg", folder)
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= Build.VERSION_CODES.Q) {
                        val values = ContentValues()
                        values.put("title", "Image_" + System.currentTimeMillis())
                        values.put("mime_type", "image/jpeg")
                        fragment.capturedUri = fragment.requireContext().contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    } else {
                        // From N a file URI may not be handed to another app, so FileProvider
                        // builds a content URI with the authority packageName plus .provider,
                        // which must match a provider declared in the manifest; older versions
                        // pass the file URI directly.
                        val uriForFile: Uri = if (sdk >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                fragment.requireContext(),
                                fragment.requireContext().packageName + ".provider",
                                tempFile
                            )
                        } else {
                            Uri.fromFile(tempFile)
                        }
                        fragment.capturedUri = uriForFile
                    }
                    Log.d("TAG123sda", "initView: " + fragment.capturedUri)
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    // The output extra tells the camera app where to write the full-size photo;
                    // the result comes back to the fragment under cameraRequestCode, as the
                    // picker's does under pickImageRequestCode.
                    intent.putExtra("output", fragment.capturedUri)
                    fragment.startActivityForResult(intent, fragment.cameraRequestCode)
                } else if (type == "picture") {
                    AppPrefs.getInstance().externalLaunch = true
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    intent.type = "image/*"
                    intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
                    fragment.startActivityForResult(intent, fragment.pickImageRequestCode)
                } else {
                    // Any type other than camera or picture is a preset image; it is applied only
                    // when both network checks pass, and the early return skips the no-network
                    // toast shown otherwise.
                    if (WidgetUtils.hasNetwork(fragment.requireContext())) {
                        if (WidgetUtils.isOnline(fragment.requireContext())) {
                            val activity = fragment.requireActivity() as EditKeyboardActivity
                            activity.editModel = item
                            val image = activity.editModel!!.bgKeyboard
                            val binding = activity.binding
                            // A preset resets the blur to 100 and clears isBackgroundChanged, so
                            // the blur seekbar stays hidden on the background tab afterwards.
                            binding.seekbarBlur.progress = 100
                            WidgetUtils.hide(binding.showKeyboard)
                            WidgetUtils.show(binding.layoutKeyboardPreview)
                            activity.getEditViewModel().keyboard.bgKeyboard = image
                            EditKeyboardActivity.isBackgroundChanged = false
                            // Glide loads the image as a center-cropped bitmap into the preview
                            // and reports to ImageLoadListener in mode 0; the holder is updated
                            // right after the load is started, without waiting for it.
                            Glide.with(fragment.requireContext()).asBitmap().load(image).centerCrop()
                                .apply(RequestOptions())
                                .listener(ImageLoadListener(fragment, 0))
                                .into(binding.bgKeyboard)
                            activity.backgroundHolder.value = activity.editModel?.bgKeyboard
                            return Unit
                        }
                    }
                    WidgetUtils.showToast(
                        fragment,
                        fragment.requireContext(),
                        fragment.getString(R.string.no_network)
                    )
                }
            }
            else -> {
                val fragment = target as KeyboardThemeFragment
                val item = p1 as KeyboardModel
                val pos = p2 as Int
                // Taps within 500 ms of the last handled tap are dropped: with the last at 10,000
                // ms a tap at 10,300 is ignored and one at 10,600 is handled; abs measures the gap
                // the same way if the clock has moved backwards.
                if (Math.abs(System.currentTimeMillis() - ClickThrottle.lastClickTime) > 500L) {
                    // On first open the ad is shown and the flag is cleared straight after the
                    // call, so later taps skip it; the theme itself is applied by ActivityAction
                    // from the ad's callback.
                    if (SplashActivity.isFirstOpen) {
                        val adManager = InterstitialAdManager(fragment.requireContext(), "ca-app-pub-0000000000000000/0000000000")
                        val prefs = fragment.requireContext().getSharedPreferences("AdsConfigUtils", Context.MODE_PRIVATE)
                        fragment.showAdsInter(
                            adManager,
                            prefs.getInt("inter_function_status", 1),
                            { ActivityAction(fragment, item, pos, 2).invoke() }
                        )
                        SplashActivity.isFirstOpen = false
                    } else if (!SharedPrefs.getList(fragment.context, "list_keyboard_un_lock").contains(item.keyboardPreview) && pos > 5) {
                        fragment.showPreviewDialog(item)
                    } else {
                        fragment.applyKeyboard(item)
                    }
                    // The throttle time moves only for taps that passed the check.
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                }
            }
        }
        return Unit
    }
}
