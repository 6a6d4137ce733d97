/*
 * Runnable that reports a SessionState's failure to its listener unless the state is already
 * released; a null listener throws NullPointerException instead.
 */
package app.core;

import java.util.Objects;

public final class LoadTask2 implements Runnable {
    public final SessionState task;
    public LoadTask2(SessionState task) { this.task = task; }
    @Override public final void run() {
        SessionState task = this.task;
        if (!task.released) {
            TaskListener listener = task.listener;
            Objects.requireNonNull(listener);
            listener.onFailed(task);
        }
    }
}
