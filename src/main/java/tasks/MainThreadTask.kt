/*
 * run() requires target to be an EditKeyboardActivity and arg a String: another type fails the
 * cast, and a null arg throws. The image is loaded into the binding's bgKeyboard view, with a
 * callback bound to the same activity.
 */
package tasks

import com.example.keyboardcute.ui.keyboard.EditKeyboardActivity
import com.example.keyboardcute.ui.keyboard.EditKeyboardCallback
import com.example.keyboardcute.until.WidgetUtils

/**
 * Work posted to the main thread. [kind] 21: loads the background image at [arg] (a path or URL)
 * into the keyboard editor's preview; the loaded bitmap is kept for saving and blurring.
 */
class MainThreadTask(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    override fun run() {
        val activity = target as EditKeyboardActivity
        WidgetUtils.loadImage(activity, arg as String, activity.binding.bgKeyboard, EditKeyboardCallback(activity, 2))
    }
}
