/*
 * Mutable record of one keyboard feature: id, type, icon value and an on/off state that defaults
 * to false.
 */
package com.example.keyboardcute.model

import androidx.annotation.Keep
import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType

@Keep
data class KeyboardFeature(
    var id: String,
    var type: KeyboardFeatureType,
    var icon: Int,
    var state: Boolean = false
)
