// Stand-in for the ads SDK's watcher that waits for a ready signal.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Waits until something is ready, then holds the outcome it was finished with. */
public class ReadyWatcher {
    public final AtomicBoolean ready = new AtomicBoolean();
    public Boolean outcome;

    public void finish(boolean outcome) {
        this.outcome = outcome;
    }

    /** A callback of this watcher. */
    public class Callback {
        public final ReadyWatcher outer = ReadyWatcher.this;
    }
}
