/*
 * Runnable that, when run, moves onto the delegate's executor and calls dispatch there, so the
 * running thread does no dispatching.
 */
package app.core;

public final class DeferredDispatch implements Runnable {
    public final BackgroundDispatcher delegate;

    @Override
    public final void run() {
        BackgroundDispatcher delegation = delegate;
        delegation.executor.execute(() -> {
            delegation.dispatch();
        });
    }

    public DeferredDispatch(BackgroundDispatcher delegate) {
        this.delegate = delegate;
    }
}
