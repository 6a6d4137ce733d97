/*
 * Routes one dispatch request through the global dispatcher in AppComponents. When shouldDefer
 * returns false, the request's key, payload and callback go to deferTask. Otherwise a
 * DispatchWorker for the request runs on the given executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class DispatchTask implements Runnable {
    public final DispatchRequest request;
    public final ListenableExecutorService executor;

    public DispatchTask(DispatchRequest request, ListenableExecutorService executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public final void run() {
        DispatchRequest request = this.request;
        ExecutorService executorService = executor;
        // Fails fast on a null request before its fields are read.
        Objects.requireNonNull(request);
        AppComponents appComponents = AppComponents.instance;
        if (!appComponents.dispatcher.shouldDefer(request.key, request.payload, request.callback)) {
            appComponents.dispatcher.deferTask(request.key, request.payload, request.callback);
        } else {
            executorService.execute(new DispatchWorker(request));
        }
    }
}
