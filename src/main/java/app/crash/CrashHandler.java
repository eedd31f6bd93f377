/*
 * An uncaught-exception handler that wraps an earlier handler. When a thread dies with an uncaught
 * throwable, it walks that throwable and its causes and tests each stack frame with i_2.z. If any
 * frame passes, it gives the throwable to com.facebook.appevents.j_2.m and to a c_2 built with the
 * CrashReport type, then calls c on it. It then hands the crash on to the wrapped handler when
 * that handler is not null.
 */
package app.crash;

import c9.j_2;

import com.facebook.internal.i_2;
import com.facebook.internal.instrument.InstrumentData$Type;

import l9.c_2;

import app.util2.g_2;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler instance;
    public static final j_2 reporter = new j_2();

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        g_2.f(t, "t");
        g_2.f(e, "e");
        Throwable previous = null;
        Throwable current = e;
        boolean sdkRelated = false;
        // Walk the cause chain looking for a stack frame that belongs to the SDK
        while (true) {
            // The walk ends at the end of the cause chain or when a throwable lists itself as its
            // cause.
            if (current == null || current == previous) {
                break;
            }
            StackTraceElement[] stackTrace = current.getStackTrace();
            g_2.e(stackTrace, "t.stackTrace");
            int length = stackTrace.length;
            boolean found = false;
            int index = 0;
            while (true) {
                if (index >= length) {
                    Throwable cause = current.getCause();
                    previous = current;
                    current = cause;
                    break;
                }
                StackTraceElement classStackElement = stackTrace[index];
                g_2.e(classStackElement, "element");
                // The first frame that passes ends both loops, so later frames and causes are not
                // checked.
                if (i_2.z(classStackElement)) {
                    sdkRelated = true;
                    found = true;
                    break;
                }
                index++;
            }
            if (found) {
                break;
            }
        }
        if (sdkRelated) {
            com.facebook.appevents.j_2.m(e);
            InstrumentData$Type type = InstrumentData$Type.CrashReport;
            g_2.f(type, "t");
            new c_2(e, type).c();
        }
        // The wrapped handler runs after the reporting above, whether or not any frame matched.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
    }
}
