/*
 * Drives the clipboard panel of the template-text keyboard, with kind choosing one action per
 * invoke. Kind 0 deletes the selected clips from the shared ClipboardService list, saves that list
 * and refreshes the adapter, while kind 1 leaves selection mode without deleting anything. Kind 2,
 * kind 3 and the remaining kinds handle the highlight, select-all and cut tools for the editor
 * text. Kind 3 stores the whole field text in keyboard.lastText, which the cut branch later
 * removes and copies, so select-all has to run before cut.
 */
package app.keyboard.template

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.ExtractedTextRequest
import com.cutekeyboard.emojikeyboard.aitheme.databinding.KeyboardAutotextBinding as ClipboardBinding
import app.bralerex.SharedPrefs
import com.example.keyboardcute.service.ClipboardService
import com.example.keyboardcute.ui.templatetext.TemplateTextKeyboard
import com.example.keyboardcute.until.WidgetUtils.hide
import com.example.keyboardcute.until.WidgetUtils.setInvisible
import com.example.keyboardcute.until.WidgetUtils.show

class TemplateTextClipboardListener(
    val keyboard: TemplateTextKeyboard,
    val binding: ClipboardBinding,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Same as the primary constructor, with binding and keyboard swapped in the parameter list.
     */
    constructor(binding: ClipboardBinding, keyboard: TemplateTextKeyboard, kind: Int) : this(keyboard, binding, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                binding.layoutDeleteClipboard.hide()
                binding.delete.hide()
                binding.cbDelete.hide()
                binding.exit.setInvisible()
                binding.backClipboard.show()

                // The selection is copied into its own list, and keyboard.clipboardList is cleared
                // further down.
                val selectedItems = mutableListOf<String>()

                for (index in keyboard.clipboardList) {
                    selectedItems.add(index)
                }

                val clipboard =
                    keyboard.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("", "")
                clipboard.setPrimaryClip(clipData)

                // Every stored entry equal to a selected clip is removed, then the remaining list
                // is saved under list_clipboard.
                ClipboardService.clipboardList.removeAll(selectedItems)
                SharedPrefs.setPremiumList(keyboard.context, ClipboardService.clipboardList, "list_clipboard")
                keyboard.clipboardAdapter?.setSelectionMode(false)

                if (ClipboardService.clipboardList.size == 0) {
                    binding.layoutClipboardEmpty.show()
                    binding.layoutClipboardOn.hide()
                }

                keyboard.clipboardList.clear()

                // Shows the remaining count against a limit of 50; for example, 12 clips left
                // gives (12/50).
                val originalString = "(" + ClipboardService.clipboardList.size + "/50)"
                binding.tvFullClipboard.text = originalString

                // The adapter's own items list is replaced with the remaining clips and fully
                // redrawn.
                keyboard.clipboardAdapter?.let { adapter ->
                    val items = adapter.items
                    items.clear()
                    items.addAll(ClipboardService.clipboardList)
                    adapter.notifyDataSetChanged()
                }
            }

            1 -> {
                binding.apply {
                    delete.hide()
                    cbDelete.hide()
                    backClipboard.show()
                    exit.setInvisible()
                }
                // Leaves selection mode and drops the selection without touching the stored clips.
                keyboard.clipboardAdapter?.setSelectionMode(false)
                keyboard.clipboardList.clear()
            }

            2 -> {
                keyboard.highlighted = false
                binding.layoutOption.hide()
                binding.layoutSettings.show()
                binding.itemCut.setInvisible()
                binding.itemSelectAll.show()
                keyboard.updateSelectionBackground()
            }

            3 -> {
                val extractedText = keyboard.currentInputConnection?.getExtractedText(ExtractedTextRequest(), 0)
                extractedText?.let {
                    val textLength = it.text.length
                    // Selects the whole field from 0 to its length; the cut button replaces
                    // select-all only when there was text to select.
                    keyboard.currentInputConnection?.setSelection(0, textLength)
                    if (textLength > 0) {
                        binding.itemSelectAll.setInvisible()
                        binding.itemCut.show()
                    }
                }
                keyboard.lastText = extractedText?.text.toString()
            }

            else -> {
                keyboard.highlighted = false
                keyboard.updateSelectionBackground()
                val text = keyboard.lastText
                // Removal and copy run only when lastText is non-null.
                if (text != null) {
                    keyboard.removeText(text)
                    keyboard.copyText(keyboard.lastText)
                }
                // The toolbar goes back to its select-all state whether or not anything was cut.
                binding.itemSelectAll.show()
                binding.itemCut.setInvisible()
            }
        }
    }
}
