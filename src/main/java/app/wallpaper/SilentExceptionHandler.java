package app.wallpaper;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Exceptions are deliberately ignored
    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable throwable) {
    }

    public SilentExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a context lookup by that key find
        // this handler.
        super(CoroutineExceptionHandler.Key);
    }
}
