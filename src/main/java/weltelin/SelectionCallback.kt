/*
 * Routes one two-argument callback to one of three jobs, picked by kind: choosing a key background
 * in the edit screen, choosing a font in the keyboard service, or copying coroutine context
 * elements into an array. What target, extra and the two arguments mean depends on kind, and each
 * branch casts them, so mismatched types throw ClassCastException. Every call returns Unit.
 */
package weltelin

import app.databinding.EmojiPanelBinding
import app.bralerex.SharedPrefs
import com.example.keyboardcute.model.EditKeyModel
import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import app.model.FontModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback shared by several callers; [kind] selects what [target] and [extra] are.
 */
class SelectionCallback(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as EditKeyboardActivity
                val item = p1 as EditKeyModel
                val pos = p2 as Int
                val lastPos = EditKeyboardActivity.isBackgroundChanged
                activity.defaultKey = item
                // Positions 5 and up are locked until their preview is in bgUnlockList: position
                // 7, not yet unlocked, stores 7 in the shared ref and opens the dialog, while
                // position 3 is applied at once.
                if (pos >= 5 && !activity.bgUnlockList.contains(item.bgKeyPreview)) {
                    (extra as Ref.ObjectRef<Any?>).element = pos
                    activity.getColorPickerInstance().show(activity.supportFragmentManager, "download_bg_key_dialog")
                } else {
                    // Read before the new model is applied so the earlier entry's isSelected flag
                    // can be cleared afterwards.
                    val lastSelected = activity.bgKeyAdapter?.selectedPosition
                    activity.applyKeyModel(item, activity.defaultColor)
                    (activity.bgKeyAdapter?.items?.get(lastSelected!!) as EditKeyModel?)?.isSelected = false
                    (activity.bgKeyAdapter?.items?.get(pos) as EditKeyModel?)?.isSelected = true
                }
            }
            1 -> {
                val ime = target as KeyboardIME
                val panel = extra as EmojiPanelBinding
                val font = p1 as FontModel
                // The font id is stored before the refresh, then the font button's background is
                // cleared and its alpha set back to fully opaque.
                SharedPrefs.setIntPref(ime.baseContext, font.id, "FONT_SELECTED")
                ime.refreshKeyboard()
                panel.fontButton.background = null
                panel.fontButton.alpha = 1.0f
            }
            else -> {
                // Collects each context element into the array at the running index
                val contexts = target as Array<CoroutineContext?>
                val index = extra as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                // Post-increment: with the index at 2 the element goes to slot 2 and the index
                // becomes 3 for the next call.
                contexts[index.element++] = element
            }
        }
        return Unit
    }
}
