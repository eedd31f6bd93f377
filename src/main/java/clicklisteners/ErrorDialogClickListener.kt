/*
 * which, the pressed button, is never read, so the action depends only on kind. Any kind other
 * than 0 does nothing.
 */
package clicklisteners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.cutekeyboard.emojikeyboard.aitheme.R

/**
 * Button of the crash screen's error-details dialog, picked by kind. Kind 0 copies the error
 * details to the clipboard and says so.
 */
class ErrorDialogClickListener(val activity: DefaultErrorActivity, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.intent)
                // The safe cast yields null when no clipboard service is returned; then nothing is
                // copied and no toast appears.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null) {
                    // The details go in as plain text under a label from a string resource,
                    // replacing the current primary clip.
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), details)
                    )
                    Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
