/*
 * Wraps a Runnable; execute runs it at once on the calling thread.
 */
package app.tasks;

/**
 * A deferred task handed to DispatchRunnable (kind 2), which runs it through execute.
 */
public final class Constants {
    public final Runnable task;

    public Constants(Runnable task) {
        this.task = task;
    }

    public static void execute(Constants constants) {
        constants.task.run();
    }
}
