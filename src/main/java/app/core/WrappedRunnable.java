/*
 * Lowers the calling thread to background priority, then runs the wrapped task on that same
 * thread.
 */
package app.core;

import android.os.Process;

/**
 * Runs a task on a thread made by NamedThreadFactory, first lowering that thread to background
 * priority.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The priority is set again on every run, on whichever thread calls run().
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
