/*
 * createBinding runs inside the base constructor, before any subclass property initializers. A
 * subclass's createBinding therefore sees its own fields still unset and must not depend on them.
 * getCurrentInputConnection looks up the service each time it is called instead of caching it, so
 * it follows the service's current editor.
 */
package keyboard

import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * A panel of the input view. It builds its binding when it is created and calls [initialize]
 * once inflation is finished, after the subclass's own fields are set, and reaches the editor
 * through the input-method service that inflated it.
 */
abstract class BaseKeyboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Typed as the ViewBinding interface, so a subclass needs a cast to reach its own views.
     */
    var binding: ViewBinding? = null

    init {
        binding = createBinding()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML. A panel made with its
        // constructor in code never gets initialize.
        initialize()
    }

    abstract fun initialize()

    abstract fun createBinding(): ViewBinding

    /**
     * The connection of the service whose context inflated this view, or null outside an
     * input-method service or while no editor is bound.
     */
    fun getCurrentInputConnection(): InputConnection? = findInputMethodService(context)?.currentInputConnection

    companion object {
        @JvmStatic
        fun findInputMethodService(context: Context?): InputMethodService? {
            var ctx = context
            // Walks down the wrapper chain: for a ContextThemeWrapper around the service, the
            // second pass finds the service. A context that is not a wrapper ends the loop with
            // null.
            while (ctx != null) {
                if (ctx is InputMethodService) return ctx
                ctx = if (ctx is ContextWrapper) ctx.baseContext else null
            }
            return null
        }
    }
}
