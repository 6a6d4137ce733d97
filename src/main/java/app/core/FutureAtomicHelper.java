/*
 * Abstracts the lock-free updates FutureBase makes. It does plain writes to the fields of a waiter
 * that is not yet published, and compare-and-set on the future's value, waiter stack and listener
 * stack.
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * The atomic operations FutureBase needs on its own fields and on its waiter nodes.
 */
public abstract class FutureAtomicHelper {
    /**
     * Used while a waiter is still private to its thread, before it is pushed on the stack.
     */
    public abstract void putThread(FutureWaiter waiter, Thread newValue);

    public abstract void putNext(FutureWaiter waiter, @CheckForNull FutureWaiter newValue);

    /**
     * Each cas method returns true only when the field held expect and now holds update.
     */
    public abstract boolean casWaiters(FutureBase<?> future, @CheckForNull FutureWaiter expect,
        @CheckForNull FutureWaiter update);

    public abstract boolean casStack(FutureBase<?> future, @CheckForNull FutureListenerNode expect,
        FutureListenerNode update);

    public abstract boolean casValue(FutureBase<?> future, @CheckForNull Object expect, Object update);
}
