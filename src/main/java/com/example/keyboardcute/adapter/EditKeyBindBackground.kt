/*
 * Loads the key's blurred background preview into the holder's bgKey image view and hands the
 * result to a ThumbnailApplier built with 0.
 */
package com.example.keyboardcute.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.example.keyboardcute.model.EditKeyModel
import com.example.keyboardcute.until.WidgetUtils
import app.keyboard.ui2.KeyViewHolder
import app.keyboard.ui2.ThumbnailApplier

internal fun bindBgKey(holder: KeyViewHolder, listener: EditItemAdapter, item: EditKeyModel) {
    WidgetUtils.loadBlurredImage(
        holder.binding.bgKey as AppCompatImageView,
        item.bgKeyPreview,
        ThumbnailApplier(holder, listener, item, 0)
    )
}
