/*
 * Shows a borderless, non-cancellable spinner and closes it by itself after SHOW_MS, then runs
 * callback. show and dismiss share one main-thread Handler: show queues the timed close, and
 * dismiss clears it.
 */
package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.ProgressBar

/**
 * A spinner shown while the keyboard preview is being prepared. It closes itself after
 * [SHOW_MS] and then runs [callback].
 */
class PreviewDialog(private val activity: Activity) {

    var callback: (() -> Any?)? = null

    private val handler = Handler(Looper.getMainLooper())
    private val dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(activity))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        if (activity.isFinishing || dialog.isShowing) return
        dialog.show()
        handler.postDelayed({ dismiss() }, SHOW_MS)
    }

    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        // callback runs only if the dialog was showing, so it fires once per show. For example, a
        // dismiss at 500 ms runs it then, and the 1500 ms close never fires.
        if (dialog.isShowing) {
            dialog.dismiss()
            callback?.invoke()
        }
    }

    companion object {
        const val SHOW_MS = 1500L
    }
}
