// Stand-in for the ads SDK's executor-backed task runner.
package app.core;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs queued work on its executor; holds the context, counter, config, scheduler, queue and timer it is given. */
public class TaskRunner {
    public final Context context;
    public final Executor executor;
    public final TaskCounter counter;
    public final RunnerConfig config;
    public final TaskScheduler scheduler;
    public final ArrayDeque<PendingTask> queue;
    public final TaskTimer timer;

    public TaskRunner(Context context, Executor executor, TaskCounter counter, RunnerConfig config,
                      TaskScheduler scheduler, ArrayDeque<PendingTask> queue, TaskTimer timer) {
        this.context = context;
        this.executor = executor;
        this.counter = counter;
        this.config = config;
        this.scheduler = scheduler;
        this.queue = queue;
        this.timer = timer;
    }
}
