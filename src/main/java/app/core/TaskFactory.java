package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskFactory {
    public final TaskScheduler scheduler;
    public final Object tag;
    public final List<ListenableFuture<?>> tasks;

    /**
     * The list passed in is kept as is, not copied.
     */
    public TaskFactory(TaskScheduler scheduler, Object tag, List tasks) {
        this.scheduler = scheduler;
        this.tag = tag;
        this.tasks = (List<ListenableFuture<?>>) tasks;
    }

    public final <O> SingleTask<O> submit(Callable<O> callable) {
        // The task list is combined once and used for both futures.
        TaskCombiner combiner = TaskUtils.combine(this.tasks);
        // This future ends when all tasks end; the callable's future runs on the scheduler's
        // executor.
        ListenableFuture future = combiner.call(NullCallable.INSTANCE, DirectExecutor.executor);
        TaskScheduler current = this.scheduler;
        return new SingleTask<>(current, this.tag, future, this.tasks, combiner.call(callable, current.executor));
    }
}
