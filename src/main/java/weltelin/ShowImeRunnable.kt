package weltelin

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity

/**
 * Requests the soft keyboard for edtActive. binding must be set when this runs, or the !!
 * throws.
 */
class ShowImeRunnable(
    private val activity: PreviewKeyboardActivity,
) : Runnable {
    override fun run() {
        val previewActivity = activity
        (previewActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(previewActivity.binding!!.edtActive, InputMethodManager.SHOW_IMPLICIT)
    }
}
