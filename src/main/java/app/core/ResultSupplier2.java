/*
 * Each get() submits a new SignalsCallable built from this object to the executor and returns that
 * task's future, so results come asynchronously.
 */
package app.core;

public final class ResultSupplier2 implements SignalSupplier<GbidBundleWriter> {
    public final ListenableExecutorService executor;
    public final ConfigSource source;

    public ResultSupplier2(ListenableExecutorService executor, ConfigSource source) {
        this.executor = executor;
        this.source = source;
    }

    @Override
    public final ListenableFuture<GbidBundleWriter> get() {
        return this.executor.submitCallable(new SignalsCallable(this));
    }
}
