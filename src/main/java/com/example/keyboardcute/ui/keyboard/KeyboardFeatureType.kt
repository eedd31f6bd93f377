/*
 * Enum of three panel kinds; declaration order fixes their ordinals at 0, 1 and 2.
 */
package com.example.keyboardcute.ui.keyboard

/**
 * Which panel a keyboard feature or a template-text tile opens: the keyboard settings, the
 * keyboard switcher, or the template-text list.
 */
enum class KeyboardFeatureType {
    SETTING,
    CHANGE_KEYBOARD,
    TEMPLATE_TEXT_LOVE
}
