/*
 * Runs once for each input future of an AbstractFuture aggregate, passing on the input's outcome
 * by its index to the owner.
 */
package app.core;

/**
 * Runs when one input of an aggregate future completes: takes its value, or cancels the aggregate
 * when the input was cancelled, then counts the input as done.
 */
public final class SingleFutureListener implements Runnable {
    public final AbstractFuture owner;
    public final ListenableFuture input;
    public final int index;

    public SingleFutureListener(AbstractFuture owner, ListenableFuture input, int index) {
        this.owner = owner;
        this.input = input;
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            if (input.isCancelled()) {
                owner.futures = null;
                owner.cancel(false);
            } else {
                owner.handleOneFuture(index, input);
            }
        } finally {
            // Placed in finally so the input is counted as done even when handling it throws.
            AbstractFuture.handleAllCompleted(owner, null);
        }
    }
}
