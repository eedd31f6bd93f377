/*
 * Wraps an optional no-argument callback in a Runnable so it can be posted; run() skips the call
 * when onShowed is null and drops whatever the callback returns.
 */
package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Posted a second after an interstitial appears: runs onShowed, if any. Kind 1 is the
 * InterstitialAdManager's, kind 2 the splash holder's.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 onShowed;

    public CallbackRunnable(int kind, Function0 onShowed) {
        this.kind = kind;
        this.onShowed = onShowed;
    }

    @Override
    public final void run() {
        if (onShowed != null) {
            onShowed.invoke();
        }
    }
}
