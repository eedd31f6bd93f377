/*
 * Cancels what KeyboardLongClickListener starts: on release or cancel it clears pendingSpeech and
 * removes any queued deferredTask, which does nothing if none is queued.
 */
package weltelin;

import android.view.MotionEvent;
import android.view.View;

import com.example.keyboardcute.ui.keyboard.KeyboardIME;

public final class KeyboardTouchListener implements View.OnTouchListener {
    public final KeyboardIME ime;

    public KeyboardTouchListener(KeyboardIME keyboardIME) {
        this.ime = keyboardIME;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i;
        i = KeyboardIME.KEY_STATE;
        // Stop the repeating task when the touch is released or cancelled
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            KeyboardIME keyboardIME = this.ime;
            keyboardIME.pendingSpeech = false;
            keyboardIME.mainHandler.removeCallbacks(keyboardIME.deferredTask);
            return false;
        }
        // Returning false for every event leaves normal handling to the view, including the
        // long-press detection that posts the task.
        return false;
    }
}
