/*
 * The keyboard is created once, filled with "custom" and empty values, and lives as long as the
 * ViewModel, so the editor's picks survive configuration changes; keyboardModel returns this same
 * instance.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.example.keyboardcute.model.KeyboardModel

/**
 * Holds the custom keyboard being built in the editor. Its fields fill in as the user picks the
 * background, the key style and the colour; saving sends it to the preview and the keyboard.
 */
class EditKeyboardViewModel : ViewModel() {
    val keyboard: KeyboardModel = KeyboardModel(
        "custom", "", "", "", 0, 0,
        "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", ""
    )

    /** The same keyboard, as the save step reads it. */
    val keyboardModel: KeyboardModel
        get() = keyboard
}
