/*
 * Runs when the RxJava write completes. Clearing keyboardType first means the busy state is
 * already off by the time the supplier reloads the list.
 */
package app.actions;

import app.keyboard.SwitchCallback;
import io.reactivex.functions.Action;

/**
 * On completion of the keyboard-type write: clears the view model's busy flag, then runs the
 * supplier given to saveKeyboardType (it reloads the language list).
 */
public final class CallbackAction implements Action {
    public final SwitchCallback callback;

    public CallbackAction(SwitchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.viewModel.keyboardType.setValue(Boolean.FALSE);
        this.callback.callback.invoke();
    }
}
