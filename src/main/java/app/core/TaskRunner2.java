package app.core;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class TaskRunner2 implements Runnable {
    public final ListenableExecutorService executor;
    public final LoadRequest request;

    public TaskRunner2(LoadRequest taskRunner, ListenableExecutorService executor) {
        this.request = taskRunner;
        this.executor = executor;
    }

    @Override
    public final void run() {
        LoadRequest taskRunner = this.request;
        ExecutorService executor = this.executor;
        Objects.requireNonNull(taskRunner);

        if (AppComponents.instance.logger.isSyncRequired(taskRunner.first, taskRunner.second, taskRunner.third) ) {
            executor.execute(new DeferredRunner(taskRunner));
        } else {
            AppComponents.instance.logger.runSync(taskRunner.first, taskRunner.second, taskRunner.third);
        }
    }
}
