/*
 * Runs a task stored in an AtomicReference at most once: run() atomically swaps the reference to
 * null, so later or concurrent calls find nothing to run.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearingRunnable implements Runnable {
    public final AtomicReference taskRef;

    public ClearingRunnable(AtomicReference atomicReference) {
        this.taskRef = atomicReference;
    }

    @Override
    public final void run() {
        Runnable runnable = (Runnable) this.taskRef.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
