/*
 * Builds threads through a delegate factory, first wrapping each runnable together with this
 * factory, then giving the thread a numbered name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import q.j_2;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String threadName;
    public final ErrorHandler errorHandler;
    public final boolean daemon;

    public final AtomicInteger threadNumber;

    public NamedThreadFactory(g5.a_2 delegate, String name, boolean daemon) {
        // The error handler always comes from the shared default; callers cannot supply one.
        ErrorHandler errorHandler = ErrorHandler.defaultHandler;
        this.threadNumber = new AtomicInteger();
        this.delegate = delegate;
        this.threadName = name;
        this.errorHandler = errorHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        j_2 wrapped = new j_2(16, this, runnable);
        Thread newThread = this.delegate.newThread(wrapped);
        // getAndIncrement keeps numbers unique under concurrent calls; with name "disk" the first
        // two threads are glide-disk-thread-0 and glide-disk-thread-1.
        newThread.setName("glide-" + this.threadName + "-thread-" + this.threadNumber.getAndIncrement());
        return newThread;
    }
}
