/*
 * Produces a BundleFiller asynchronously: each create call submits a new SnapshotCallable, built
 * from this supplier, to the held executor service and returns that future.
 */
package app.core;

public final class AsyncSupplier implements AsyncSource<BundleFiller> {

    public final ListenableExecutorService factory;
    public final UriFactory scope;

    @Override
    public final ListenableFuture<BundleFiller> create() {
        return this.factory.submitCallable(new SnapshotCallable(this));
    }

    public AsyncSupplier(final ListenableExecutorService service, final UriFactory scope) {
        this.factory = service;
        this.scope = scope;
    }
}
