/*
 * Wraps a ThreadPoolExecutor behind the plain ExecutorService interface and forwards every call,
 * including submission, bulk invocation, shutdown and termination queries, to it unchanged. The
 * wrapper adds no queueing or state of its own, so task ordering, rejection and lifecycle all
 * follow the wrapped pool, and shutting down the wrapper shuts down that pool.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Ten seconds converted to milliseconds, so the value is 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);

    public static volatile int poolCount;
    /**
     * Typed as ExecutorService, but the constructor only accepts a ThreadPoolExecutor, so every
     * instance wraps a thread pool; it is final and set once.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        // Shutdown goes straight to the wrapped pool, so any other holder of that same pool sees
        // it shut down too.
        delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    /**
     * Delegating toString makes logs show the wrapped pool's own description, which for
     * ThreadPoolExecutor includes its run state and its thread and task counts.
     */
    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(collection, timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, timeout, unit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return delegate.submit(runnable, obj);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return delegate.submit(callable);
    }
}
