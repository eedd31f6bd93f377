/*
 * Handles several unrelated click events through one function object. The constructor's kind picks
 * a branch, and invoke casts target, extra and the clicked view to the types that branch expects,
 * so a wrong pairing fails with ClassCastException when the click happens. The list branches
 * (kinds 1 to 3) share the static MainActivity.lastRateShowTime with the tab listener as a 500 ms
 * debounce, and renew it only after a click is handled. Settings clicks use their adapter's own
 * lastClickTime instead.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroActivityBinding
import app.databinding.MainActivityBinding
import app.bralerex.SharedPrefs
import app.items.ColorItem
import app.model.SettingItem
import app.keyboard.ui2.ColorAdapter
import app.keyboard.ui2.ColorItemHolder
import app.keyboard.ui2.KeyViewHolder
import app.keyboard.ui2.SettingsAdapter
import ui.SoundViewHolder
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.adapter.EditItemAdapter
import com.example.keyboardcute.model.EditKeyModel
import com.example.keyboardcute.model.EditSoundModel
import com.example.keyboardcute.ui.intro.IntroActivity
import com.example.keyboardcute.ui.keyboard.KeyboardFragment
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.ui.wallpaper.FluidPreviewActivity
import com.example.keyboardcute.ui.wallpaper.PreviewWallpaperActivity
import com.example.keyboardcute.ui.wallpaper.WallpaperFragment
import com.example.keyboardcute.until.WidgetUtils
import de.hdodenhof.circleimageview.CircleImageView
import weltelin.KeyboardThemeFragment
import preview.PreviewData
import kotlin.math.abs

/**
 * Any kind outside 0 to 10, negatives included, falls to the wallpaper fragment's dialog close
 * handler, so target and extra must match that branch.
 */
class ClickAction(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        when (kind) {
            // finish() only schedules the activity's teardown, so the dialog can still be
            // dismissed after it; currentTab is reset to 1, the value TabClickListener uses for
            // the keyboard tab.
            0 -> with(target as MainActivity) {
                val dialog = extra as Dialog
                val exitButton = view as TextView

                finish()
                MainActivity.currentTab = 1
                dialog.dismiss()
            }

            1 -> {
                val adapter = target as EditItemAdapter
                val holder: RecyclerView.ViewHolder = extra as KeyViewHolder
                val bannerAd = view as AppCompatImageView

                // Because of abs the window works both ways. With the stamp at 10,000 ms, a tap at
                // 10,300 gives 300 and returns early without renewing the stamp, while a tap at
                // 10,600 passes. A stamp up to 500 ms in the future also blocks.
                val debounceElapsed =
                    abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500

                if (debounceElapsed) return
                val network = adapter.context
                val isStandardBanner = adapter.adapterType == 0

                // Both network checks must pass; otherwise the no-argument longClickListener runs
                // and no item is touched.
                if (WidgetUtils.isNetworkConnected(network) &&
                    WidgetUtils.hasInternetCapability(adapter.context)
                ) {
                    // The item at the holder's position must be an EditKeyModel. A disabled item
                    // gets no listener call and no refresh, but the stamp is still renewed.
                    val model = adapter.getItems()[holder.getPosition()] as EditKeyModel
                    if (model.isEnabled) {
                        if (isStandardBanner) {
                            adapter.clickListener?.invoke(
                                adapter.getItems()[holder.getPosition()],
                                holder.getPosition()
                            )
                        } else {
                            adapter.clickListener?.invoke(
                                adapter.getItems()[holder.getPosition()],
                                holder.getPosition()
                            )
                        }

                        // The old selection is read after the click listener has run. Both rows
                        // are then refreshed with a payload for a partial rebind, and if old
                        // equals new, that row is notified twice.
                        val oldPos = adapter.getSelectedPosition()
                        val newPos = holder.getPosition()

                        adapter.notifyItemChanged(
                            oldPos,
                            "PAYLOAD_CHECKED"
                        )
                        adapter.notifyItemChanged(
                            newPos,
                            "PAYLOAD_CHECKED"
                        )
                    }
                } else {
                    if (isStandardBanner) {
                        adapter.longClickListener?.invoke()
                    } else {
                        adapter.longClickListener?.invoke()
                    }
                }

                // Renewed on every path past the debounce, online or offline, so any list or tab
                // tap in the next 500 ms is ignored.
                MainActivity.lastRateShowTime = System.currentTimeMillis()
            }

            // Same flow as kind 1 for sound rows, except that the item must be an EditSoundModel
            // and only rows whose isPlaying is true reach the listener and the refresh.
            2 -> {
                val adapter = target as EditItemAdapter
                val holder: RecyclerView.ViewHolder = extra as SoundViewHolder
                val bannerAd = view as AppCompatImageView

                val debounceElapsed =
                    abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500

                if (debounceElapsed) return
                val isStandardType = adapter.adapterType == 0

                if (WidgetUtils.isNetworkConnected(adapter.context) &&
                    WidgetUtils.hasInternetCapability(adapter.context)
                ) {
                    val theme = adapter.getItems()[holder.getPosition()] as EditSoundModel
                    if (theme.isPlaying) {

                        if (isStandardType) {
                            adapter.clickListener?.invoke(
                                adapter.getItems()[holder.getPosition()],
                                holder.getPosition()
                            )
                        } else {
                            adapter.clickListener?.invoke(
                                adapter.getItems()[holder.getPosition()],
                                holder.getPosition()
                            )
                        }

                        val oldPos = adapter.getSelectedPosition()
                        val newPos = holder.getPosition()

                        adapter.notifyItemChanged(
                            oldPos,
                            "PAYLOAD_SELECTED_SOUND"
                        )
                        adapter.notifyItemChanged(
                            newPos,
                            "PAYLOAD_SELECTED_SOUND"
                        )
                    }
                } else {
                    if (isStandardType) {
                        adapter.longClickListener?.invoke()
                    } else {
                        adapter.longClickListener?.invoke()
                    }
                }

                MainActivity.lastRateShowTime = System.currentTimeMillis()
            }

            // Has no network check; the tapped item goes to onItemClick before any selected flag
            // changes.
            3 -> {
                val adapter = target as ColorAdapter
                val holder: RecyclerView.ViewHolder = extra as ColorItemHolder
                val circleView = view as CircleImageView

                val elapsed =
                    abs(System.currentTimeMillis() - MainActivity.lastRateShowTime) <= 500

                if (elapsed) return

                adapter.onItemClick?.invoke(adapter.items[holder.getPosition()])
                // selectedPosition must be a valid index into items. Clearing before setting
                // handles a repeat tap: with both positions at 2, item 2 is set false and then
                // true, so it stays selected.
                val previousSelectedPosition = adapter.selectedPosition
                val newSelectedPosition = holder.getPosition()

                // Cập nhật trạng thái chọn
                (adapter.items[previousSelectedPosition] as ColorItem).selected = false
                (adapter.items[newSelectedPosition] as ColorItem).selected = true

                // Thông báo thay đổi
                adapter.notifyItemChanged(
                    previousSelectedPosition,
                    "PAYLOAD_SELECTED"
                )

                adapter.notifyItemChanged(
                    newSelectedPosition,
                    "PAYLOAD_SELECTED"
                )

                MainActivity.lastRateShowTime = System.currentTimeMillis()
            }

            4 -> {
                val adapter = target as SettingsAdapter
                val setting = extra as SettingItem
                val clickedView = view as View

                // Uses a per-adapter 1000 ms window: a click 800 ms after the last handled one is
                // dropped, while one 1,200 ms after it passes.
                val thresholdPassed = abs(System.currentTimeMillis() - adapter.lastClickTime) <= 1000

                if (thresholdPassed) return

                adapter.onItemClick?.invoke(setting)

                adapter.lastClickTime = System.currentTimeMillis()
            }

            5 -> {
                val binding = target as IntroActivityBinding
                val activity = extra as IntroActivity
                val startButton = view as AppCompatTextView

                // Without the policy checkbox ticked, only a toast appears and the intro screen
                // stays open.
                val isAccepted = binding.checkbox.isChecked

                if (isAccepted) {
                    WidgetUtils.hide(binding.bannerAds)
                    WidgetUtils.show2(binding.layoutAds)

                    SplashActivity.isAdsLoaded = true
                    SharedPrefs.setIntPref(activity, 0, "int_showrate")

                    Intent(activity, MainActivity::class.java).also {
                        // adsConfigKey is set before startActivity is called. finishAffinity then
                        // closes this activity and the ones below it in the task that share its
                        // affinity.
                        SplashActivity.adsConfigKey = "intro_activity"
                        activity.startActivity(it)
                        activity.finishAffinity()
                    }
                } else {
                    WidgetUtils.showCustomToast(
                        activity,
                        activity,
                        activity.getString(R.string.content_checkbox_policy)
                    )
                }
            }

            6 -> {
                val fragment = target as KeyboardThemeFragment
                val dialog = extra as Dialog
                val closeBtn = view as AppCompatImageView

                // requireActivity throws if the fragment is detached, and the host must be a
                // MainActivity for both casts to hold; kind 7 repeats this for KeyboardFragment.
                val act = fragment.requireActivity() as MainActivity
                val binding = act.binding as MainActivityBinding

                WidgetUtils.show2(binding.bannerAds)

                dialog.dismiss()
            }

            7 -> {
                val fragment = target as KeyboardFragment
                val dialog = extra as Dialog
                val closeBtn = view as AppCompatImageView

                val act = fragment.requireActivity() as MainActivity
                val binding = act.binding as MainActivityBinding

                WidgetUtils.show2(binding.bannerAds)

                dialog.dismiss()
            }

            8 -> FluidPreviewActivity.onDownloadDialogDone(
                target as FluidPreviewActivity,
                extra as Dialog,
                view as AppCompatImageView
            )

            9 -> PreviewWallpaperActivity.onApplyClicked(
                target as PreviewWallpaperActivity,
                extra as PreviewData,
                view as LinearLayout
            )

            10 -> PreviewWallpaperActivity.onDownloadDialogCloseClicked(
                target as PreviewWallpaperActivity,
                extra as Dialog,
                view as AppCompatImageView
            )

            else -> WallpaperFragment.onDialogCloseClicked(
                target as WallpaperFragment,
                extra as Dialog,
                view as AppCompatImageView
            )
        }
    }
}
