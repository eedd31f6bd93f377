/*
 * Handles an error from the keyboard-type write: it logs the throwable, sets the view model's
 * keyboardType value to false, then runs the stored callback, so the caller continues just as it
 * would on success.
 */
package app.consumers;

import android.util.Log;

import app.keyboard.SwitchCallback;
import io.reactivex.functions.Consumer;

/**
 * On failure of the keyboard-type write: logs the error, clears the view model's busy flag and
 * runs the supplier given to saveKeyboardType, as on success. kind tells the caller it serves.
 */
public final class CallbackConsumer implements Consumer<Throwable> {
    public final SwitchCallback callback;
    public final int kind;

    public CallbackConsumer(SwitchCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        Log.e("CallbackConsumer", "write failed", error);
        // The flag is cleared before the callback runs, so code run by the callback reads false.
        this.callback.viewModel.keyboardType.setValue(Boolean.FALSE);
        this.callback.callback.invoke();
    }
}
