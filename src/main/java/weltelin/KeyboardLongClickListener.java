/*
 * Starts a deferred task on long press by setting pendingSpeech and posting deferredTask to the
 * IME's main handler; KeyboardTouchListener undoes both on release.
 */
package weltelin;

import android.view.View;

import com.example.keyboardcute.ui.keyboard.KeyboardIME;

public final class KeyboardLongClickListener implements View.OnLongClickListener {
    public final KeyboardIME ime;

    public KeyboardLongClickListener(KeyboardIME keyboardIME) {
        this.ime = keyboardIME;
    }

    @Override
    public final boolean onLongClick(View view) {
        KeyboardIME keyboardIME = this.ime;
        keyboardIME.pendingSpeech = true;
        keyboardIME.mainHandler.post(keyboardIME.deferredTask);
        return true;
    }
}
