/*
 * Hands non-null ModuleComponents to a callback, then returns the inner future wrapped in a
 * timeout. The length comes from RenderingFlags and is given in milliseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutFunction
implements ContentLoader {
    public final TimeoutConfig timeoutConfig;
    public final ResultCallback3<ModuleComponents> handler;
    public final ListenableFuture inner;

    public TimeoutFunction(TimeoutConfig timeoutConfig, ResultCallback3<ModuleComponents> componentsCallback, ListenableFuture listenableFuture) {
        this.timeoutConfig = timeoutConfig;
        this.handler = componentsCallback;
        this.inner = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        TimeoutConfig timeoutConfig = this.timeoutConfig;
        ResultCallback3<ModuleComponents> componentsCallback = this.handler;
        ListenableFuture listenableFuture = this.inner;
        ModuleComponents moduleComponents = (ModuleComponents)object;
        // A null input only skips the callback; it does not change the returned future, which
        // depends on the input in no other way.
        if (moduleComponents != null) {
            componentsCallback.onResult(moduleComponents);
        }
        // The timeout length is read from the flag on every call, and timeoutConfig.timeout is
        // passed along to TaskUtils.withTimeout.
        return TaskUtils.withTimeout(listenableFuture, RenderingFlags.RENDERING_TIMEOUT_MS.get().longValue(), TimeUnit.MILLISECONDS, timeoutConfig.timeout);
    }
}
