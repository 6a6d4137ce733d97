/*
 * A settable future of StreamSource whose cancel first calls ConnectionOwner.release on its owner,
 * even if the future is already done, and then cancels as normal.
 */
package app.core;

public final class CancelableFuture extends SettableFuture<StreamSource> {
    public final ConnectionOwner owner;

    public CancelableFuture(ConnectionOwner futureOwner) {
        this.owner = futureOwner;
    }

    @Override
    public final boolean cancel(boolean z) {
        ConnectionOwner.release(this.owner);
        return super.cancel(z);
    }
}
