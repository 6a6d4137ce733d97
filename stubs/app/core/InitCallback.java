// Stand-in for the ads SDK's callback handed to an overlay when it is opened.
package app.core;

import java.util.concurrent.ScheduledFuture;

/** The callback an opened overlay reports to; its scheduled timeout is cancelled when the overlay opens. */
public class InitCallback {
    public boolean cancelled;
    public ScheduledFuture<?> scheduledFuture;

    /** Marks the overlay as launched, so opening it cancels the scheduled timeout. */
    public synchronized void notifyStarted() {
        cancelled = true;
    }

    /** Runs the operation on the full-screen listeners; this stand-in holds none. */
    public void dispatch(PendingOperation<BlockListener> operation) {
    }

    /** Reports the exception showing failed with; this stand-in holds no listeners. */
    public void onShowError(WrappedException exception) {
    }
}
