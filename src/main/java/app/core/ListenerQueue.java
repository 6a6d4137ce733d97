/*
 * Holds completion listeners until dispatch, which drains the queue in insertion order. The lock
 * guards each queue access, but each listener is called outside the lock. The queue is created
 * lazily on the first enqueue.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The listeners of a task, each called once when the task is complete.
 */
public final class ListenerQueue<TResult> {
    private final Object lock = new Object();
    private Queue<CompletionListener<TResult>> queue;
    private boolean flushing;

    public void enqueue(CompletionListener<TResult> listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    /** Hands the task to every queued listener, in order, and empties the queue. */
    public void dispatch(Task<TResult> task) {
        synchronized (lock) {
            // A dispatch that is already running, on another thread or from within a listener
            // callback, makes this call return at once. The running loop also picks up listeners
            // that were enqueued in the meantime.
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionListener<TResult> listener;
            synchronized (lock) {
                listener = queue.poll();
                if (listener == null) {
                    // The flag is cleared under the lock in the same step that finds the queue
                    // empty, so a later enqueue is seen by the next dispatch.
                    flushing = false;
                    return;
                }
            }
            // Called without the lock, so a listener may enqueue further listeners without
            // deadlocking.
            listener.onComplete(task);
        }
    }
}
