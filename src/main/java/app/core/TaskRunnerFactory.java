/*
 * Factory that assembles a ScheduledTaskRunner from a queue, scheduler, callback and executor.
 * Three of the providers are cast to concrete provider classes and read directly, so passing any
 * other provider type throws ClassCastException.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Factory {
    public final Provider<TaskQueue> queueProvider;
    public final Provider<TaskScheduler> schedulerProvider;
    public final Provider<Runnable> runnableProvider;
    public final Provider<Executor> executorProvider;

    @Override
    public final Object get() {
        TaskQueue queue = ((TaskQueueProvider) queueProvider).get();
        TaskScheduler scheduler = ((TaskSchedulerProvider) schedulerProvider).module.scheduler;
        // Only the scheduler is null-checked; a null scheduler fails here before the runner is
        // built.
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");

        Runnable runnable = ((CallbackProvider2) runnableProvider).module.callback;
        // The executor is the only value obtained through the plain Provider interface.
        Executor executor = executorProvider.get();

        return new ScheduledTaskRunner(queue, scheduler, runnable, executor);
    }

    public TaskRunnerFactory(Provider<TaskQueue> queueProvider, Provider<TaskScheduler> schedulerProvider, Provider<Runnable> runnableProvider, Provider<Executor> executorProvider) {
        this.queueProvider = queueProvider;
        this.schedulerProvider = schedulerProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }
}
