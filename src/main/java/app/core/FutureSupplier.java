/*
 * Signal source that submits the shared identity callable to the given executor on each produce
 * call and returns the pending future.
 */
package app.core;

public final class FutureSupplier implements SignalSource<IdentitySignal> {
    public final ListenableExecutorService executor;

    public FutureSupplier(ListenableExecutorService listeningExecutorService) {
        this.executor = listeningExecutorService;
    }

    @Override
    public final ListenableFuture<IdentitySignal> produce() {
        return this.executor.submitCallable(CurrentIdentityCallable.INSTANCE);
    }
}
