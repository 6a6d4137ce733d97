/*
 * SignalSource singleton whose produce returns an already completed future holding
 * NoopBundleListener.INSTANCE.
 */
package app.core;

public final class DefaultSupplier implements SignalSource {
    public static final SignalSource INSTANCE = new DefaultSupplier();

    @Override
    public final ListenableFuture produce() {
        return TaskUtils.immediateFuture(NoopBundleListener.INSTANCE);
    }
}
