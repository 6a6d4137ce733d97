package app.core;

public final class CancelableFuture extends SettableFuture<StreamSource> {
    public final FutureOwner owner;

    public CancelableFuture(FutureOwner futureOwner) {
        this.owner = futureOwner;
    }

    @Override
    public final boolean cancel(boolean z) {
        // The owner is released before cancellation, whatever cancel later returns.
        FutureOwner.release(this.owner);
        return this.delegate.cancel(z);
    }
}
