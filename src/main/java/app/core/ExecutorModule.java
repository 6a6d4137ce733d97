/*
 * Each call to get builds a new ScheduledExecutor. It pairs the shared DirectExecutor instance
 * with a scheduler freshly requested from the task provider, and the null check on the shared
 * instance throws with the given message.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

// 定义模块类，用于提供执行器实例
public final class ExecutorModule implements Factory {
    public final Provider2<Scheduler2> taskProvider;

    public ExecutorModule(Provider2<Executor> directExecutor, Provider2<Scheduler2> taskProvider) {
        this.taskProvider = taskProvider;
    }

    @Override
    public final Object get() {
        ListenableExecutorService executor = DirectExecutor.INSTANCE;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Scheduler2 task = this.taskProvider.get();
        // 创建 ScheduledExecutor 实例
        return new ScheduledExecutor(executor, task);
    }
}
