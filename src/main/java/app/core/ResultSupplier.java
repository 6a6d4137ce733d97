package app.core;

public final class ResultSupplier implements ResultSupplierBase<GbidBundleWriter> {
    public final ListenableExecutorService executor;
    public final ConfigSource source;

    public ResultSupplier(ListenableExecutorService executor, ConfigSource source) {
        this.executor = executor;
        this.source = source;
    }

    @Override
    public final AsyncResult<GbidBundleWriter> get() {
        return this.executor.submitCallable(new SignalsCallable(this));
    }
}
