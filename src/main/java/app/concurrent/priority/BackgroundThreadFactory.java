/*
 * Creates a plain new thread per task, running the task wrapped in a j_2 that also receives this
 * factory.
 */
package app.concurrent.priority;

import java.util.concurrent.ThreadFactory;

import q.j_2;

public final class BackgroundThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        j_2 wrapped = new j_2(17, this, runnable);
        return new Thread(wrapped);
    }
}
