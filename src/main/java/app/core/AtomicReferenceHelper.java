/*
 * Performs the FutureAtomicHelper operations on FutureBase and FutureWaiter fields, using one
 * AtomicReferenceFieldUpdater per field. Each cas method stores update and returns true only when
 * the field still holds expect, compared by reference. putThread and putNext use lazySet, an
 * ordered write that other threads may see later.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

/**
 * {@link FutureAtomicHelper} implementation which delegates to {@link AtomicReferenceFieldUpdater}
 * instances.
 */
public final class AtomicReferenceHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater<FutureWaiter, FutureWaiter> nextUpdater;
    public final AtomicReferenceFieldUpdater<FutureWaiter, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, FutureListenerNode> stackUpdater;
    public final AtomicReferenceFieldUpdater<FutureBase, FutureWaiter> waitersUpdater;

    /**
     * The parameters arrive as thread, next, waiters, stack, value, which is not the field order,
     * so callers must pass the updaters in exactly this sequence.
     */
    public AtomicReferenceHelper(AtomicReferenceFieldUpdater<FutureWaiter, Thread> threadUpdater,
        AtomicReferenceFieldUpdater<FutureWaiter, FutureWaiter> nextUpdater,
        AtomicReferenceFieldUpdater<FutureBase, FutureWaiter> waitersUpdater,
        AtomicReferenceFieldUpdater<FutureBase, FutureListenerNode> stackUpdater,
        AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.stackUpdater = stackUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casStack(FutureBase<?> future, @CheckForNull FutureListenerNode expect,
        FutureListenerNode update) {
        return this.stackUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final void putThread(FutureWaiter waiter, Thread newValue) {
        this.threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casWaiters(FutureBase<?> future,
        @CheckForNull FutureWaiter expect,
        @CheckForNull FutureWaiter update) {
        return this.waitersUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean casValue(FutureBase<?> future, @CheckForNull Object expect, Object update) {
        return this.valueUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final void putNext(FutureWaiter waiter, @CheckForNull FutureWaiter newValue) {
        this.nextUpdater.lazySet(waiter, newValue);
    }
}
