/*
 * Submits work through a combiner built from the held list of futures. Each submit makes a
 * NullCallable future on the direct executor and a second future for the caller's callable on the
 * scheduler's executor. Both are wrapped, together with the scheduler, tag and task list, in a
 * ScheduledTask2.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskFactory {
    public final ScheduledTaskFactory scheduler;
    public final Object tag;
    public final List<ListenableFuture<?>> tasks;

    public TaskFactory(ScheduledTaskFactory scheduler, Object tag, List tasks) {
        this.scheduler = scheduler;
        this.tag = tag;
        // The cast is unchecked, so an element that is not a ListenableFuture fails only when it
        // is used.
        this.tasks = (List<ListenableFuture<?>>) tasks;
    }

    public final <O> ScheduledTask2<O> submit(Callable<O> callable) {
        // Every call builds a fresh combiner from the same shared list.
        ExecutorTaskFactory combiner = TaskUtils.combine(this.tasks);
        ListenableFuture future = combiner.submit(NullCallable.INSTANCE, DirectExecutor.INSTANCE);
        ScheduledTaskFactory current = this.scheduler;
        return new ScheduledTask2<>(current, this.tag, future, this.tasks, combiner.submit(callable, current.executor));
    }
}
