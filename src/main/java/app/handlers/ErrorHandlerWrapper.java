/*
 * Every kind, 2 or any other, takes the same path, so accept always hands the throwable straight
 * to handler.
 */
package app.handlers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin handler to an RxJava Consumer; the kind picks the use. Kind 2 is the global
 * RxJava error hook set in App.onCreate: each error goes to the handler.
 */
public final class ErrorHandlerWrapper implements Consumer<Throwable> {
    public final int kind;
    /**
     * A raw Function1: its return value is dropped, and any exception it throws leaves accept
     * unhandled.
     */
    public final Function1 handler;

    public ErrorHandlerWrapper(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (this.kind) {
            case 2:
            default:
                this.handler.invoke(throwable);
                return;
        }
    }
}
