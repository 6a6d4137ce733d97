package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutFunction
implements ContentLoader {
    public final TimeoutConfig timeoutConfig;
    public final ComponentsCallback handler;
    public final ListenableFuture inner;

    public TimeoutFunction(TimeoutConfig timeoutConfig, ComponentsCallback componentsCallback, ListenableFuture listenableFuture) {
        this.timeoutConfig = timeoutConfig;
        this.handler = componentsCallback;
        this.inner = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        TimeoutConfig timeoutConfig = this.timeoutConfig;
        ComponentsCallback componentsCallback = this.handler;
        ListenableFuture listenableFuture = this.inner;
        ModuleComponents moduleComponents = (ModuleComponents)object;
        if (moduleComponents != null) {
            componentsCallback.onResult(moduleComponents);
        }
        return TaskUtils.withTimeout(listenableFuture, RenderingFlags.renderingTimeoutMs.get().longValue(), TimeUnit.MILLISECONDS, timeoutConfig.timeout);
    }
}
