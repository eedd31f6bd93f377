/*
 * Handles taps from the template-text keyboard, with the constructor's kind choosing the action
 * that each invoke performs. Kinds 0 to 2 switch the keyboard layout and broadcast the keyboard's
 * shared rightIntent with a new action. Kind 3 toggles and saves the clipboard setting, kind 4
 * adds a clip to the multi-select set, and every other kind copies the current selection. All
 * branches work directly on state owned by the TemplateTextKeyboard.
 */
package app.keyboard.template

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding as ClipboardBinding
import app.bralerex.SharedPrefs
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.service.ClipboardService
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard
import com.example.keyboardcute.until.WidgetUtils.setInvisible
import com.example.keyboardcute.until.WidgetUtils.show

class TemplateTextClickListener(
    val keyboard: TemplateTextKeyboard,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                keyboard.selectLayoutNormal()

                // The same intent object is reused, so its action is overwritten before each
                // broadcast.
                keyboard.rightIntent.setAction("action_normal")
                keyboard.context.sendBroadcast(keyboard.rightIntent)
            }

            1 -> {
                keyboard.selectLayoutRight()

                keyboard.rightIntent.setAction("action_left")
                keyboard.context.sendBroadcast(keyboard.rightIntent)
            }

            2 -> {
                keyboard.selectLayoutLeft()

                keyboard.rightIntent.setAction("action_right")
                keyboard.context.sendBroadcast(keyboard.rightIntent)
            }

            3 -> {
                // The toggled value is saved under is_turn_clipboard before the view is refreshed
                // from it.
                keyboard.clipboardEnabled = !keyboard.clipboardEnabled
                SharedPrefs.setBooleanPref(keyboard.context, "is_turn_clipboard", keyboard.clipboardEnabled)
                keyboard.updateClipboardVisibility()

                val clipboardManager = keyboard.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("", "")
                clipboardManager.setPrimaryClip(clipData)
            }

            4 -> {
                // In this branch value must be a String; anything else throws ClassCastException.
                val text = value as String
                val clipboardBinding = keyboard.binding as ClipboardBinding?
                clipboardBinding?.apply {
                    delete.show()
                    cbDelete.show()
                    backClipboard.setInvisible()
                    exit.show()
                }
                keyboard.clipboardAdapter?.setSelectionMode(true)

                // Skipping duplicates keeps the selection free of repeats, so its size can be
                // compared with the stored clip count below.
                if (!keyboard.clipboardList.contains(text)) {
                    keyboard.clipboardList.add(text)
                }

                keyboard.clipboardAdapter?.setSelectedItems(keyboard.clipboardList)

                // When every stored clip is selected, for example 3 of 3, the select-all icon
                // shows and pendingUpdate becomes true; 2 of 3 gives the plain select icon and
                // false.
                if (keyboard.clipboardList.size == ClipboardService.clipboardList.size) {
                    (keyboard.binding as ClipboardBinding?)?.cbDelete?.setImageResource(R.drawable.ic_select_all_clipboard)
                    keyboard.pendingUpdate = true
                } else {
                    (keyboard.binding as ClipboardBinding?)?.cbDelete?.setImageResource(R.drawable.ic_select_clipboard)
                    keyboard.pendingUpdate = false
                }
                keyboard.clipboardAdapter?.setSelectedItems(keyboard.clipboardList)
            }

            else -> {
                // Copies the currently selected text; with no input connection, null is passed to
                // copyText.
                keyboard.copyText(keyboard.currentInputConnection?.getSelectedText(0))
            }
        }
    }
}
