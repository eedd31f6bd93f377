package dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks before leaving an editing or preview screen. Confirming runs [callback] and then [onExit]
 * (with the dialog), either of which may be unset.
 */
class ExitDialog() : DialogFragment() {

    private var host: Activity? = null

    constructor(activity: Activity) : this() {
        host = activity
    }

    var callback: (() -> Any?)? = null
    var onExit: ((Any) -> Any?)? = null

    /** Shows the dialog over the activity it was made for. */
    fun show() {
        val activity = host as? FragmentActivity ?: return
        if (!isAdded) show(activity.supportFragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system after its screen was recreated, the dialog has lost what OK
        // runs: it closes, and back asks again.
        if (callback == null && onExit == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callback?.invoke()
                onExit?.invoke(this)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        const val TAG = "exit_dialog"
    }
}
