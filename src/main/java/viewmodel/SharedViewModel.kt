/*
 * keyboardModel stays null until the editor activity assigns it, so every reader must handle null.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.example.keyboardcute.model.KeyboardModel

/**
 * Shared by the editor's background pages: the keyboard whose background a page sets. The editor
 * activity binds it to its own keyboard (see EditKeyboardViewModel).
 */
class SharedViewModel : ViewModel() {
    var keyboardModel: KeyboardModel? = null
}
