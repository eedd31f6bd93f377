/*
 * Fixed-size pool, with core and maximum both poolSize and no keep-alive, whose pending tasks wait
 * in a PriorityBlockingQueue ordered by PriorityFutureTask.
 */
package app.concurrent.priority;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    public PriorityThreadPoolExecutor(int poolSize, BackgroundThreadFactory backgroundThreadFactory) {
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), backgroundThreadFactory);
    }

    @Override
    public final Future submit(Runnable runnable) {
        // The cast means submit accepts only l7.c_2 runnables; any other Runnable throws
        // ClassCastException.
        PriorityFutureTask priorityFutureTask = new PriorityFutureTask((l7.c_2) runnable);
        // Calling execute with the comparable task, rather than the inherited submit, puts
        // PriorityFutureTask instances in the comparator-less queue, which needs elements it can
        // compare.
        execute(priorityFutureTask);
        return priorityFutureTask;
    }
}
