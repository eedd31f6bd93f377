/*
 * Immutable entry holding a text together with its numeric id, icon value and feature type.
 */
package com.example.keyboardcute.model

import androidx.annotation.Keep
import com.example.keyboardcute.ui.keyboard.KeyboardFeatureType

@Keep
data class TemplateText(
    val id: Int,
    val icDrawable: Int,
    val text: String,
    val type: KeyboardFeatureType
)
