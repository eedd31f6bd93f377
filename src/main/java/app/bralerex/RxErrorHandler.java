/*
 * Unwraps an UndeliverableException to its cause, then drops I/O, socket and interrupt errors,
 * hands NullPointerException, IllegalArgumentException and IllegalStateException to the current
 * thread's uncaught exception handler, and logs any other error as a warning.
 */
package app.bralerex;

import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.SocketException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler for errors that reach the global hook; it always returns Unit.INSTANCE and never rethrows.
 */
public final class RxErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object throwable) {
        Throwable t = (Throwable) throwable;
        if (t instanceof UndeliverableException) {
            t = t.getCause();
            // An undeliverable exception without a cause is ignored
            if (t == null) {
                return Unit.INSTANCE;
            }
        }
        if (!(t instanceof IOException) && !(t instanceof SocketException) && !(t instanceof InterruptedException)) {
            // These are handed to the current thread's handler rather than logged; if that thread
            // has no handler set, they are dropped.
            if ((t instanceof NullPointerException) || (t instanceof IllegalArgumentException) || (t instanceof IllegalStateException)) {
                Thread.UncaughtExceptionHandler currentThreadHandler = Thread.currentThread().getUncaughtExceptionHandler();
                if (currentThreadHandler != null) {
                    currentThreadHandler.uncaughtException(Thread.currentThread(), t);
                }
            } else {
                Log.w("RxJava", "Undeliverable exception received", t);
            }
        }
        return Unit.INSTANCE;
    }
}
