/*
 * Creates, once per instance, a priority pool, a single-thread executor and a g_2, which callers
 * read from its final fields.
 */
package app.concurrent.priority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import p0.g_2;

public final class TaskExecutors {

    /**
     * Twice the processor count plus one, e.g. 4 processors give 9 threads; used as the fixed
     * priority pool size.
     */
    public static final int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public final PriorityThreadPoolExecutor priorityExecutor;
    public final ExecutorService singleExecutor;
    public final g_2 sequencer;

    public TaskExecutors() {
        BackgroundThreadFactory backgroundThreadFactory = new BackgroundThreadFactory();
        this.priorityExecutor = new PriorityThreadPoolExecutor(corePoolSize, backgroundThreadFactory);
        this.singleExecutor = Executors.newSingleThreadExecutor();
        this.sequencer = new g_2(1);
    }
}
