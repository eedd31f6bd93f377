/*
 * Holds one emoji category; its path names the asset file listing that category's emojis.
 */
package com.example.keyboardcute.ui.emoji

import androidx.annotation.Keep

@Keep
data class EmojiCategory(
    val name: String,
    val icon: String,
    val path: String
)
