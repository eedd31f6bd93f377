package com.example.keyboardcute.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.example.keyboardcute.model.EditSoundModel
import com.example.keyboardcute.until.WidgetUtils
import app.keyboard.ui2.ThemeBindingHolder
import app.keyboard.ui2.ThumbnailApplier

@Suppress("unused")
internal fun bindThumbnail(
    holder: ThemeBindingHolder,
    listener: EditItemAdapter,
    item: EditSoundModel
) {
    // Same blurred loading as the key background, but into thumbSound from imgSound, passing 1
    // instead of 0.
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
