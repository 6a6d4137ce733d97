/*
 * Binds the aggregate future and its input values into a Runnable that calls
 * AbstractFuture.handleAllCompleted when run.
 */
package app.core;

/** Runs when any input completes; the last one to complete finishes the aggregate future. */
public final class AllCompletedListener implements Runnable {
    public final AbstractFuture future;
    public final ImmutableCollection values;

    public AllCompletedListener(AbstractFuture future, ImmutableCollection values) {
        this.future = future;
        this.values = values;
    }

    @Override
    public final void run() {
        AbstractFuture.handleAllCompleted(future, values);
    }
}
