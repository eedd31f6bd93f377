/*
 * Wraps one Dialog that is created with the object and reused by every show and dismiss, so the
 * activity passed in must be valid when the LoadingDialog is made.
 */
package app.garvibex

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A spinner over the screen while a wallpaper is being set. Back presses do not close it; only
 * dismiss() does. Repeated show() or dismiss() calls do nothing.
 */
class LoadingDialog(private val activity: Activity) {
    private val dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(activity))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        // Skips showing once the activity is finishing, since adding a dialog window to it can
        // fail.
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
