/*
 * Wraps a request as a FutureTask with a null result and makes tasks comparable for a priority
 * queue.
 */
package app.concurrent.priority;

import com.downloader.Priority;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {

    public final l7.c_2 request;

    public PriorityFutureTask(l7.c_2 request) {
        super(request, null);
        this.request = request;
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        l7.c_2 ownRequest = this.request;
        Priority priority = ownRequest.b;
        l7.c_2 otherRequest = priorityFutureTask.request;
        Priority priority2 = otherRequest.b;
        // Different priorities: higher ordinal sorts first, e.g. own 2 versus other 0 gives -2;
        // equal priorities: smaller c first, e.g. own 3 versus other 5 gives -2.
        return priority == priority2 ? ownRequest.c - otherRequest.c : priority2.ordinal() - priority.ordinal();
    }
}
