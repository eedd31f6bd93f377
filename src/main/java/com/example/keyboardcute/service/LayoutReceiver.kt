/*
 * Persists the layout index sent in a broadcast so the keyboard can read it later.
 */
package com.example.keyboardcute.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bralerex.SharedPrefs

/**
 * Receives a keyboard layout choice (extra "LAYOUT_KEYBOARD": 0 full, 1 compact right, 2 compact
 * left) and stores it; the keyboard applies the stored layout the next time it is shown.
 */
class LayoutReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without the extra nothing is written, so a bare broadcast cannot reset the layout to the
        // default 0; the value is stored under the extra's own name.
        if (intent.hasExtra(KEY_LAYOUT)) {
            SharedPrefs.setIntPref(context, intent.getIntExtra(KEY_LAYOUT, 0), KEY_LAYOUT)
        }
    }

    companion object {
        const val KEY_LAYOUT = "LAYOUT_KEYBOARD"
    }
}
