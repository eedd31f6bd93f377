/*
 * Pairs the view model with the caller's DispatchSupplier, held as a Function0, so the Rx
 * completion and error handlers can reach both.
 */
package app.keyboard;

import app.callback.ResultCallback;
import app.tasks.DispatchSupplier;

public final class SwitchCallback implements ResultCallback {
    public final kotlin.jvm.functions.Function0 callback;
    public final KeyboardLanguageViewModel viewModel;

    public SwitchCallback(KeyboardLanguageViewModel viewModel, DispatchSupplier dispatchSupplier) {
        this.viewModel = viewModel;
        this.callback = dispatchSupplier;
    }
}
