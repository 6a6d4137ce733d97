/*
 * Builds a request-scoped component for an ad response and returns the value its result provider
 * yields. The component is built from the loader's config, using a request context module for the
 * response and the request service. It also gets the configured task paired with a timeout
 * runnable.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContextCallable2 implements Callable {
    public final ScheduledRetryLoader factory;
    public final AdResponseInfo context;
    public final AdRequestService request;

    public ContextCallable2(ScheduledRetryLoader scheduledRetryLoader, AdResponseInfo adResponseInfo, AdRequestService adRequestService) {
        this.factory = scheduledRetryLoader;
        this.context = adResponseInfo;
        this.request = adRequestService;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NativeCallbackForwarder nativeCallbackForwarder = this.factory.config;
        AdResponseInfo adResponseInfo = this.context;
        AdRequestService adRequestService = this.request;
        // requireNonNull turns a null result into a NullPointerException carrying this message, so
        // null is never returned.
        return Objects.requireNonNull(nativeCallbackForwarder.buildComponent(new RequestContextModule(adResponseInfo, adRequestService, null), new TaskRunnablePair(adResponseInfo.requestData.configuration.getTask(), new TimeoutRunnable(this.factory, adResponseInfo, adRequestService))).resultProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
