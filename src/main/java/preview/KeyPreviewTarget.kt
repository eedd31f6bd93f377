/*
 * Receives a bitmap from Glide and wraps it in a BitmapDrawable built with the keyboard's
 * resources, so it is scaled for that view's display density. It then passes the drawable to
 * MainKeyboard.setPreviewBackground. Each successful load replaces the preview background, and a
 * cleared load changes nothing.
 */
package preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.keyboardcute.ui.keyboard.MainKeyboard

/**
 * Receives the theme's key image and shows it as the background of the key preview popup.
 * [kind] tells which keyboard asked; MainKeyboard uses 1.
 */
class KeyPreviewTarget(val view: MainKeyboard, val kind: Int) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setPreviewBackground(BitmapDrawable(view.resources, resource))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
