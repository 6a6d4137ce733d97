/*
 * Runnable that hands the three values of a LoadRequest2 to the shared dispatcher, either
 * deferring the work onto the executor or running it at once.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class TaskRunner2 implements Runnable {
    public final ListenableExecutorService executor;
    public final LoadRequest2 request;

    public TaskRunner2(LoadRequest2 taskRunner, ListenableExecutorService executor) {
        this.request = taskRunner;
        this.executor = executor;
    }

    @Override
    public final void run() {
        LoadRequest2 taskRunner = this.request;
        ExecutorService executor = this.executor;
        // A null request fails here with NullPointerException before anything is dispatched.
        Objects.requireNonNull(taskRunner);

        // When the dispatcher requires sync, the request is wrapped in a DeferredRunner for the
        // executor; otherwise runSync runs on the calling thread.
        if (AppComponents.instance.dispatcher.isSyncRequired(taskRunner.first, taskRunner.second, taskRunner.third) ) {
            executor.execute(new DeferredRunner(taskRunner));
        } else {
            AppComponents.instance.dispatcher.runSync(taskRunner.first, taskRunner.second, taskRunner.third);
        }
    }
}
