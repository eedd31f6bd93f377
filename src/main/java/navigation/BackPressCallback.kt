/*
 * Intercepts back presses on MainActivity while enabled. Kind 1 turns each press into an exit
 * confirmation and hands the buttons' actions to ClickAction and DialogDismissAction. Any other
 * kind switches the callback off and sends the press again, so the next callback or the activity's
 * default back handling runs.
 */
package navigation

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import app.listeners.ClickAction
import app.listeners.DialogDismissAction
import com.cutekeyboard.emojikeyboard.aitheme.R
import com.example.keyboardcute.MainActivity

/**
 * Back handling of the main screen, chosen by kind. Kind 1 asks before leaving the app: the
 * dialog's exit button finishes the screen with the keyboard tab the one shown on the next start
 * (ClickAction kind 0), its cancel button only closes it (DialogDismissAction kind 0). Any other
 * kind steps aside and passes back on to the default handling.
 */
class BackPressCallback(private val activity: MainActivity, private val kind: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            1 -> {
                // The buttons get null listeners here and are wired after show, because getButton
                // returns them only once the dialog exists. Listeners set on the button views
                // replace the dialog's own, so neither button closes the dialog by itself.
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(R.string.exit_app_message)
                    .setPositiveButton(R.string.exit_app_yes, null)
                    .setNegativeButton(R.string.exit_app_no, null)
                    .show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener { ClickAction(0, activity, dialog).invoke(it) }
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener { DialogDismissAction(dialog, 0).invoke(it) }
            }

            else -> {
                // Switched off first so the dispatcher does not hand the press straight back here
                // and loop; it stays off, so later presses bypass this callback.
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
