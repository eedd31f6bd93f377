/*
 * Resets the keyboard to its default font when tapped: stores 0 under FONT_SELECTED, turns caps
 * off, restyles the default font view at 70% opacity, clears isSelected on every font model and
 * refreshes the adapter.
 */
package weltelin

import app.keyboard.ui2.FontAdapter
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import app.databinding.EmojiPanelBinding
import app.model.FontModel
import kotlin.jvm.internal.Ref
import app.bralerex.SharedPrefs

class FontSelectListener(
    val keyboardIme: KeyboardIME,
    val binding: EmojiPanelBinding,
    val background: GradientDrawable,
    val items: ArrayList<FontModel>,
    val adapterRef: Ref.ObjectRef<FontAdapter>
) : Function1<AppCompatTextView, Unit> {

    override fun invoke(it: AppCompatTextView) {
        val ime = keyboardIme

        SharedPrefs.setIntPref(ime.baseContext, 0, "FONT_SELECTED")
        ime.disableCaps()

        val panel = binding
        panel.defaultFontView.background = background
        panel.defaultFontView.alpha = 0.7f

        // clear the selection of every font in the list
        for (font in items) {
            if (font.isSelected) font.isSelected = false
        }
        // adapterRef is read when invoke runs, so the adapter may be assigned after this listener
        // is built, but element must be set by the first tap.
        adapterRef.element.notifyDataSetChanged()
    }
}
