/*
 * Bound to the main looper, so messages run on the UI thread whichever thread sends them.
 */
package handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import com.example.keyboardcute.ui.keyboard.MainKeyboard

/**
 * Timed messages of a MainKeyboard, on the main thread: 1 hides the key preview, 2 repeats the
 * held key and posts itself again, 3 is a long press (obj is the MotionEvent of the press).
 * [kind] tells which keyboard posted them; MainKeyboard uses 3.
 */
class KeyboardHandler(val view: MainKeyboard, val kind: Int) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        // Messages with any other what value are ignored.
        when (msg.what) {
            MSG_REMOVE_PREVIEW -> view.dismissKeyPreview()
            MSG_REPEAT -> {
                view.startRepeat(false)
                // Posting a new repeat after each one keeps a held key firing every 50 ms, about
                // 20 times a second, until MSG_REPEAT is removed from the queue.
                sendMessageDelayed(obtainMessage(MSG_REPEAT), REPEAT_INTERVAL)
            }
            // A null obj reaches onLongPress as null. An obj of any other type throws
            // ClassCastException.
            MSG_LONG_PRESS -> view.onLongPress(msg.obj as MotionEvent?)
        }
    }

    companion object {
        const val MSG_REMOVE_PREVIEW = 1
        const val MSG_REPEAT = 2
        const val MSG_LONG_PRESS = 3
        /** Time between two repeats of a held key, after the first 400 ms. */
        const val REPEAT_INTERVAL = 50L
    }
}
