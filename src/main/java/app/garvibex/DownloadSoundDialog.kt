package app.garvibex

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cutekeyboard.emojikeyboard.aitheme.R

/**
 * Offers to unlock a locked item (a key sound or key style) by watching an ad. The screen's tag
 * ("download_sound_dialog", "download_bg_key_dialog") tells what is unlocked; OK runs [onConfirm].
 */
class DownloadSoundDialog : DialogFragment() {

    var onConfirm: (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system after its screen was recreated, the dialog has lost what OK
        // runs: it closes.
        if (onConfirm == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.body_watch_ads)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
