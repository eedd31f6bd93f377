/*
 * A small state machine: step records which system screen was last opened, and every resume or
 * focus return re-checks whether the keyboard is enabled and default before moving on.
 */
package com.example.keyboardcute.ui.keyboard

import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.example.keyboardcute.until.WidgetUtils

/**
 * Walks the user through installing the keyboard: first the system's input method settings to
 * enable it, then the input method picker to choose it. It closes once the keyboard is the
 * default, or when the user comes back without finishing a step.
 */
class InstallKeyboardActivity : AppCompatActivity() {

    private var step = STEP_START
    /**
     * Tells apart the focus gained before the picker opens from the focus that returns when it
     * closes.
     */
    private var pickerTookFocus = false

    override fun onResume() {
        super.onResume()
        // Runs on first open and on each return from settings, re-evaluating from the current
        // system state.
        nextStep()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The picker is a system window, shown once this window has focus; it takes focus when it
        // opens and focus returns when it closes.
        if (!hasFocus && step == STEP_PICKER) pickerTookFocus = true
        if (hasFocus && step == STEP_PICKER) {
            if (pickerTookFocus) nextStep() else showPicker()
        }
    }

    private fun showPicker() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
    }

    /**
     * Not enabled at START opens settings, and coming back still not enabled at SETTINGS finishes.
     * Enabled but not default moves to PICKER; coming back from the picker still not default
     * finishes, and being default finishes at any step.
     */
    private fun nextStep() {
        when {
            !WidgetUtils.isKeyboardEnabled(this) -> {
                if (step == STEP_START) {
                    step = STEP_SETTINGS
                    startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
                } else {
                    finish()
                }
            }
            !WidgetUtils.isKeyboardDefault(this) -> {
                if (step != STEP_PICKER) {
                    step = STEP_PICKER
                    pickerTookFocus = false
                    // Without focus yet, onWindowFocusChanged shows the picker once focus arrives.
                    if (hasWindowFocus()) showPicker()
                } else {
                    finish()
                }
            }
            else -> finish()
        }
    }

    companion object {
        private const val STEP_START = 0
        private const val STEP_SETTINGS = 1
        private const val STEP_PICKER = 2
    }
}
