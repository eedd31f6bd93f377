/*
 * Base FrameLayout for input-view panels. It builds its view binding during construction and finds
 * the editor connection through the owning input-method service.
 */
package app.preview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import keyboard.BaseKeyboardView

/**
 * A panel of the input view that holds a binding of type [VB], built from [inflateBinding] when the
 * view is created. [refreshViews] rereads the panel's settings and redraws it.
 */
abstract class BindingProvider<VB : ViewBinding>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    var binding: VB? = inflateBinding() as VB

    abstract fun inflateBinding(): ViewBinding

    abstract fun refreshViews()

    /** The editor connection of the input-method service that inflated this view, if any. */
    val currentInputConnection: InputConnection?
        get() = BaseKeyboardView.findInputMethodService(context)?.currentInputConnection
}
