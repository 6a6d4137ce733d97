// Stand-in for the ads SDK's task runner that works through the task queue.
package app.core;

import java.util.concurrent.Executor;

/** Holds the queue, scheduler, callback and executor it was made with. */
public class ScheduledTaskRunner {
    public final TaskQueue queue;
    public final TaskScheduler scheduler;
    public final Runnable callback;
    public final Executor executor;

    public ScheduledTaskRunner(TaskQueue queue, TaskScheduler scheduler, Runnable callback, Executor executor) {
        this.queue = queue;
        this.scheduler = scheduler;
        this.callback = callback;
        this.executor = executor;
    }
}
