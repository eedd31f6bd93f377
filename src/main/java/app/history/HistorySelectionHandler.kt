/*
 * Adapts three different callback sites to one two-argument function type, with routeId choosing
 * the behaviour and deciding how self, p1 and p2 are cast. Route 0 handles a keyboard row event
 * for HistoryFragment2: open the keyboard, or toggle it in the fragment's selection. Route 1
 * handles a clipboard text row for TemplateTextKeyboard. Any other id passes a wallpaper and its
 * position on to WallpaperChildFragment. Nothing checks that routeId matches the argument types,
 * so a mismatched pairing throws ClassCastException.
 */
package app.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding as ClipboardBinding
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.model.KeyboardModel
import com.example.keyboardcute.model.WallpaperModel
import com.example.keyboardcute.service.ClipboardService
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity
import com.example.keyboardcute.ui.splash.SplashActivity
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard
import com.example.keyboardcute.ui.wallpaper.WallpaperChildFragment
import com.google.gson.Gson

class HistorySelectionHandler(
    val self: Any,
    val routeId: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Returns Unit for routes 0 and 1, and whatever onWallpaperClicked returns for any other id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (routeId) {
            0 -> {
                val fragment = self as HistoryFragment2
                val keyboard = p1 as KeyboardModel
                // A null p2 throws here, because the cast is to non-null Boolean.
                val selectionMode = p2 as Boolean
                // Follows the same steps as HistoryFragment2's onItemLongClick lambda, reading and
                // writing the fragment's public selection fields.
                if (!selectionMode) {
                    SplashActivity.adsNoticeValue = "KeyboardChild"
                    val bundle = Bundle()
                    bundle.putSerializable("object_keyboard", keyboard)
                    bundle.putSerializable("COLOR_ICON", 0)
                    fragment.startActivity(
                        Intent(fragment.requireContext(), PreviewKeyboardActivity::class.java).apply {
                            putExtras(bundle)
                        })
                    val intent = Intent(fragment.requireContext(), KeyboardIME::class.java)
                    intent.action = "com.example.DATA_ACTION"
                    intent.putExtra("keyboardModel", keyboard)
                    val prefs = fragment.requireContext().getSharedPreferences(
                        "share_prefs",
                        Context.MODE_PRIVATE
                    )
                    val json = Gson().toJson(keyboard)
                    prefs.edit().putString("keyboardModel", json).apply()
                    fragment.requireContext().startService(intent)
                } else {
                    if (fragment.selectedItems.contains(keyboard)) {
                        fragment.selectedItems.remove(keyboard)
                    } else {
                        fragment.selectedItems.add(keyboard)
                    }
                    fragment.allSelected =
                        fragment.selectedItems.size == fragment.historyViewModel.keyboards.value!!.size
                    if (fragment.selectedItems.size == fragment.historyViewModel.keyboards.value!!.size
                    ) {
                        (fragment.requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                            R.drawable.ic_select_all_history
                        )
                    } else {
                        (fragment.requireActivity() as MainActivity).binding.selectAllKeyboard.setImageResource(
                            R.drawable.ic_checkbox_white
                        )
                    }
                    // The adapter is told about the new selection only after the select-all icon
                    // has been updated.
                    fragment.adapter?.setSelectedItems(fragment.selectedItems)
                }
                return Unit
            }
            1 -> {
                val keyboard = self as TemplateTextKeyboard
                val text = p1 as String
                val selectionMode = p2 as Boolean
                if (!selectionMode) {
                    // Text is inserted only when clipboardEnabled is set and an input connection
                    // exists. A cursor position of 1 places the cursor just after the committed
                    // text.
                    if (keyboard.clipboardEnabled) {
                        keyboard.currentInputConnection?.commitText(text, 1)
                    }
                } else {
                    // In selection mode the keyboard's clipboardList holds the chosen texts, and a
                    // text already there is removed instead of being added again.
                    if (keyboard.clipboardList.contains(text)) {
                        keyboard.clipboardList.remove(text)
                    } else {
                        keyboard.clipboardList.add(text)
                    }
                    // True only when the number chosen equals the service's entry count. Example:
                    // with 4 entries in ClipboardService and 4 chosen, it becomes true and the
                    // select-all icon is shown.
                    keyboard.pendingUpdate = if (keyboard.clipboardList.size == ClipboardService.clipboardList.size) {
                        (keyboard.binding as ClipboardBinding?)?.selectAllButton?.setImageResource(R.drawable.ic_select_all_clipboard)
                        true
                    } else {
                        (keyboard.binding as ClipboardBinding?)?.selectAllButton?.setImageResource(R.drawable.ic_select_clipboard)
                        false
                    }
                }
                return Unit
            }
            else -> {
                val fragment = self as WallpaperChildFragment
                val wallPaper = p1 as WallpaperModel
                val position = p2 as Int
                // The position must be a non-null Int; the fragment's own handler produces the
                // result.
                return fragment.onWallpaperClicked(wallPaper, position)
            }
        }
    }
}
