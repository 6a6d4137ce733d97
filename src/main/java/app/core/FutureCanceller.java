/*
 * Cancels the wrapped scheduled future when asked, passing false so a task already running is not
 * interrupted.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements FutureCancellation {
    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public void cancel(PendingResult result) {
        this.future.cancel(false);
    }
}
