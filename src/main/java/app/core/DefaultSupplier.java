package app.core;

public final class DefaultSupplier implements FutureSupplier {
    public static final FutureSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final ListenableFuture getResult() {
        return TaskUtils.immediateFuture(EmptyResult.INSTANCE);
    }
}
