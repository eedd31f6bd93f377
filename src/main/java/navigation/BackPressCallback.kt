package navigation

import androidx.activity.OnBackPressedCallback
import com.example.keyboardcute.MainActivity

/**
 * Back handling of the main screen, chosen by kind. Kind 1 leaves the app: the screen finishes
 * and the keyboard tab is the one shown on the next start. Any other kind steps aside and passes
 * back on to the default handling.
 */
class BackPressCallback(private val activity: MainActivity, private val kind: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            1 -> {
                activity.finish()
                MainActivity.currentTab = 1
            }

            else -> {
                isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
