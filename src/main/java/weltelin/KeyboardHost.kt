/*
 * An OnKeyboardActionListener with one extra callback, moveCursor, that takes a single direction
 * flag.
 */
package weltelin

import listener.OnKeyboardActionListener

/**
 * The service side of MainKeyboard: a space-bar drag moves the editor's cursor one step per call.
 */
interface KeyboardHost : OnKeyboardActionListener {
    fun moveCursor(isMoveRight: Boolean)
}
