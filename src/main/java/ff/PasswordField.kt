/*
 * Stores a field and a callback. onVisibilityToggled only runs the callback, and textView may be
 * null or replaced at any time.
 */
package ff

import android.widget.EditText

/**
 * Password-toggle end icon of a text field (Material's password delegate): textView is the field
 * whose transformation it toggles, onVisibilityToggled runs after each toggle.
 */
class PasswordField(var textView: EditText?, private val onToggled: () -> Unit = {}) {
    fun onVisibilityToggled() {
        onToggled()
    }
}
