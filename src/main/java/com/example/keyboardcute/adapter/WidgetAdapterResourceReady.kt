/*
 * Shows a bitmap that is already loaded in the detail holder's imageView.
 */
package com.example.keyboardcute.adapter

import android.graphics.Bitmap
import app.keyboard.ui2.DetailViewHolder

fun setResourceBitmap(holder: DetailViewHolder, bitmap: Bitmap) {
    holder.imageView.setImageBitmap(bitmap)
}
