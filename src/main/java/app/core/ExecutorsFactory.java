/*
 * Builds a new TaskRunner on each get call from a context, executor, runner config, scheduler and
 * pending-task queue, adding a fresh TaskCounter and TaskTimer every time.
 */
package app.core;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorsFactory implements Factory {

    public final Provider<Context> context;
    public final Provider<Executor> executor;
    public final Provider<RunnerConfig> runnerConfig;
    public final Provider<TaskScheduler> scheduler;
    public final Provider<ArrayDeque<PendingTask>> taskQueue;

    @Override
    public final Object get() {
        // The context, runner config and scheduler providers are cast to ContextProvider3,
        // RunnerConfigFactory and TaskSchedulerFactory, so other Provider types throw
        // ClassCastException here. A null from the runner config's inner provider throws
        // NullPointerException with this message.
        return new TaskRunner(((ContextProvider3) this.context).getContext(), this.executor.get(),
                new TaskCounter(),
                Objects.requireNonNull(((RunnerConfigFactory) this.runnerConfig).provider.get(), "Cannot return null from a non-@Nullable @Provides method"),
                ((TaskSchedulerFactory) this.scheduler).get(), this.taskQueue.get(), new TaskTimer());
    }

    public ExecutorsFactory(
            Provider<Context> context,
            Provider<Executor> executor,
            Provider<TaskCounter> counterProvider,
            Provider<RunnerConfig> runnerConfig,
            Provider<TaskScheduler> scheduler,
            Provider<ArrayDeque<PendingTask>> taskQueue,
            Provider<TaskTimer> timerProvider
    ) {
        this.context = context;
        this.executor = executor;
        this.runnerConfig = runnerConfig;
        this.scheduler = scheduler;
        this.taskQueue = taskQueue;
    }
}
