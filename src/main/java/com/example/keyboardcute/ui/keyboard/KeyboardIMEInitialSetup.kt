package com.example.keyboardcute.ui.keyboard

import android.util.Log
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cutekeyboard.emojikeyboard.aitheme.R
import weltelin.GlideRequestListener
import app.bralerex.SharedPrefs

/**
 * The model is loaded from SharedPrefs only when none is set yet.
 */
fun KeyboardIME.initialSetupKeyboard(){
// Check if model is null and retrieve from SharedPrefs if needed
    if (model == null) {
        model = SharedPrefs(baseContext).getKeyboardModel()
    }

    // Load the keyboard background synchronously; fall back to the default drawable on failure
    binding?.backgroundView?.background = try {
        // get() blocks until a 1080x780 image is ready, and Glide rejects it on the main thread.
        // Any failure lands in the catch.
        Glide.with(baseContext).asDrawable()
            .listener(GlideRequestListener(0))
            .load(model?.bgKeyboard)
            .override(1080, 780)
            .submit()
            .get()
    } catch (e: Exception) {
        Log.e("GlideException", "Exception when loading drawable", e)
        ContextCompat.getDrawable(baseContext, R.drawable.rounded_0px_primary_light)
    }
}
