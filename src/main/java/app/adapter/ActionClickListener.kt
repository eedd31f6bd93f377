/*
 * Each click builds a fresh KeyboardActionHandler from the IME, the binding and kind, and hands it
 * the clicked view, so no state is kept between clicks.
 */
package app.adapter

import android.view.View
import app.databinding.EmojiPanelBinding
import com.example.keyboardcute.ui.keyboard.KeyboardIME
import weltelin.KeyboardActionHandler

/**
 * Click listener for a button of the input view that runs the keyboard action of the same
 * [kind] (see KeyboardActionHandler): 0 opens the tools panel, 2 goes back to the letters.
 */
class ActionClickListener(
    val kind: Int,
    val binding: EmojiPanelBinding,
    val ime: KeyboardIME
) : View.OnClickListener {
    override fun onClick(view: View) {
        KeyboardActionHandler(ime, binding, kind).invoke(view)
    }
}
