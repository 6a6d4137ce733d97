/*
 * One node of FutureBase's lock-free listener stack, pairing a task with the executor that runs
 * it.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

/**
 * A listener and its executor, linked into the future's stack of listeners.
 */
public final class FutureListenerNode {
    /**
     * Marks the stack of a completed future. Its task and executor are null, and it is never run.
     */
    public static final FutureListenerNode TOMBSTONE = new FutureListenerNode(null, null);
    public final Runnable task;
    public final Executor executor;
    /**
     * Points at the next older listener. complete rewrites these links when it reverses the stack.
     */
    @CheckForNull
    public FutureListenerNode next;

    public FutureListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
