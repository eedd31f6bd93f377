/*
 * Handles clicks on the keyboard preview screen, chosen by kind. Kind 0 marks the visit as coming
 * from the preview and reopens the keyboard once if focusNeedsRestore is set. Kind 1 sets
 * focusNeedsRestore and openSoundOnResume, then opens input-method settings or the system picker,
 * depending on whether the keyboard is enabled and default. Kind 2 handles back: it shows the exit
 * dialog only when the keyboard is enabled and fromPreviewKeyboard is true, and otherwise finishes
 * and restores the previous screen. Any other kind opens the sound chooser.
 */
package weltelin

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.InputMethodManager
import prefs.AppPrefs
import com.example.keyboardcute.MainActivity
import com.example.keyboardcute.ui.keyboard.PreviewKeyboardActivity
import dialogs.ExitDialog
import com.example.keyboardcute.until.WidgetUtils.isKeyboardDefault
import com.example.keyboardcute.until.WidgetUtils.isKeyboardEnabled

class PreviewClickListener(
    private val activity: PreviewKeyboardActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                Log.d("TAG54s5d", "initView: " + activity.focusNeedsRestore)
                MainActivity.fromPreviewKeyboard = true
                if (activity.focusNeedsRestore) {
                    activity.showKeyboard()
                    // The flag is cleared after showing, so later kind 0 calls do nothing until
                    // kind 1 sets it again.
                    activity.focusNeedsRestore = false
                }
            }

            1 -> {
                activity.focusNeedsRestore = true
                activity.openSoundOnResume = true
                // Checked in order: if not enabled, settings open; if enabled but not default, the
                // picker opens; otherwise the branch only logs.
                if (!isKeyboardEnabled(activity)) {
                    Log.d("TAG48885221", "onCreate: Bàn phím Frogo không hoạt động")
                    activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply { addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ) })
                } else if (!isKeyboardDefault(activity)) {
                    Log.d("TAG48885221", "onCreate: Không sử dụng bàn phím Frogo")
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showInputMethodPicker()
                } else {
                    Log.d("TAG48885221", "onCreate: Bàn phím Frogo đang hoạt động")
                }
            }

            2 -> {
                // A keyboard that is not enabled always leaves directly, even when
                // fromPreviewKeyboard is true.
                if (!isKeyboardEnabled(activity)) {
                    activity.finish()
                    AppPrefs.restoreScreen(MainActivity.previousScreen)
                } else if (MainActivity.fromPreviewKeyboard) {
                    (activity.exitDialog.value as ExitDialog).show()
                } else {
                    activity.finish()
                    AppPrefs.restoreScreen(MainActivity.previousScreen)
                }
            }

            else -> {
                // Reached for kind 3 and for any kind outside 0 to 2.
                activity.openChangeSound()
            }
        }
    }
}
