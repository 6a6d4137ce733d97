/*
 * Makes a serial queue on top of another executor: tasks wait in a deque, and at most one is
 * handed to the wrapped executor at a time. The next task is sent only when the previous one
 * finishes. Every touch of the queue and of active holds lock.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in order, on the executor it wraps.
 */
public class BackgroundExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public final Object lock = new Object();
    public Runnable active;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            // The finally starts the next task even when this one throws, so one failure never
            // stalls the queue.
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            // A null active means nothing is running, so this call has to start the chain.
            // Example: after execute(A) and execute(B), A runs at once, and B starts only when A's
            // finally calls scheduleNext.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
