/*
 * Shows a non-cancelable confirm dialog on demand and keeps a reference to it, so dismiss can
 * close it later and show can refuse to open a second copy. The click callbacks are properties
 * read at click time, so the screen can set them before or after show.
 */
package overlay

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.cutekeyboard.emojikeyboard.aitheme.R

/**
 * Asks for the "display over other apps" permission. The main screen sets what allow and cancel
 * do; either button closes the dialog first.
 */
class OverlayPermissionDialog(private val activity: Activity) {

    /**
     * The defaults do nothing, so a button pressed before a listener is set only closes the
     * dialog.
     */
    var onAllowClickListener: () -> Unit = {}
    var onCancelClickListener: () -> Unit = {}

    private var dialog: AlertDialog? = null

    fun show() {
        // Skipped while the activity is finishing or destroyed, when a dialog window can no longer
        // be added, and while this dialog is still showing.
        if (activity.isFinishing || activity.isDestroyed || dialog?.isShowing == true) {
            return
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
            .setMessage(R.string.overlay_permission_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { d, _ ->
                d.dismiss()
                onAllowClickListener()
            }
            .setNegativeButton(android.R.string.cancel) { d, _ ->
                d.dismiss()
                onCancelClickListener()
            }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
