/*
 * Stores a callback and runs it on each click; the default callback does nothing.
 */
package ff

/**
 * Drop-down end icon of a text field (Material's dropdown-menu delegate): onClicked opens or
 * closes the drop-down.
 */
class KeyboardInputView(private val onToggle: () -> Unit = {}) {
    fun onClicked() {
        onToggle()
    }
}
