/*
 * One node of FutureBase's waiter stack: the blocked thread and a link to the next older waiter,
 * both written through ATOMIC_HELPER.
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * A thread blocked in FutureBase.get, linked into the future's stack of waiters.
 */
public final class FutureWaiter {
    /**
     * Built with the unused-flag constructor so it holds no thread. It marks the stack of a
     * completed future.
     */
    public static final FutureWaiter TOMBSTONE = new FutureWaiter(false);
    /**
     * Becomes null once the thread has been woken or has stopped waiting, so this node unparks it
     * at most once.
     */
    @CheckForNull
    public volatile Thread thread;
    @CheckForNull
    public volatile FutureWaiter next;

    public FutureWaiter(boolean unused) {
    }

    /**
     * Captures the calling thread, so the node must be made by the thread that will park.
     */
    public FutureWaiter() {
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public final void setNext(@CheckForNull FutureWaiter next) {
        FutureBase.ATOMIC_HELPER.putNext(this, next);
    }

    /** Wakes the waiting thread, if it still waits. */
    public final void unpark() {
        // Read once into a local, so a concurrent clear cannot lead to unparking null.
        Thread w = this.thread;
        if (w != null) {
            this.thread = null;
            java.util.concurrent.locks.LockSupport.unpark(w);
        }
    }
}
