/*
 * Loads the sound item's image, blurred, into the holder's thumbSound view; the ThumbnailApplier
 * that receives it is built with 1 rather than the 0 used for key backgrounds.
 */
package com.example.keyboardcute.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.example.keyboardcute.model.EditSoundModel
import com.example.keyboardcute.until.WidgetUtils
import ui.SoundViewHolder
import app.keyboard.ui2.ThumbnailApplier

internal fun bindThumbnail(
    holder: SoundViewHolder,
    listener: EditItemAdapter,
    item: EditSoundModel
) {
    WidgetUtils.loadBlurredImage(
        holder.binding.thumbSound as AppCompatImageView,
        item.imgSound,
        ThumbnailApplier(
            holder,
            listener,
            item,
            1
        )
    )
}
