package app.wallpaper;

import coroutinecontext.BaseContextElement;
import coroutinecontext.ExecutionContext;
import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

public final class SilentExceptionHandler extends BaseContextElement implements ExceptionHandler {

    // Exceptions are deliberately ignored
    @Override
    public void handleException(ExecutionContext coroutineContext, Throwable throwable) {
    }

    public SilentExceptionHandler() {
        // Registering under ExceptionHandlerKey.INSTANCE lets a context lookup by that key find
        // this handler.
        super(ExceptionHandlerKey.INSTANCE);
    }
}
