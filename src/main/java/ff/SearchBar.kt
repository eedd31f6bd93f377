/*
 * Keeps a field and a callback. onTextCleared only runs the callback, which does nothing by
 * default.
 */
package ff

import android.widget.EditText

/**
 * Clear-text end icon of a text field (Material's clear-text delegate): editText is the field it
 * clears, onTextCleared runs after a clear.
 */
class SearchBar(var editText: EditText?, private val onCleared: () -> Unit = {}) {
    fun onTextCleared() {
        onCleared()
    }
}
