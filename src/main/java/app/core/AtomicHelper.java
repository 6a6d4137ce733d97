/*
 * Applies atomic updates to a RemainingFutureState through two field updaters supplied by the
 * caller: one for the set of seen exceptions, one for the count of remaining futures.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class AtomicHelper extends StateUpdater {
    public final AtomicReferenceFieldUpdater<RemainingFutureState<?>, Set<Throwable>> setUpdater;
    public final AtomicIntegerFieldUpdater<RemainingFutureState<?>> countUpdater;

    public AtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.setUpdater = atomicReferenceFieldUpdater;
        this.countUpdater = atomicIntegerFieldUpdater;
    }

    @Override // app.core.StateUpdater
    public final void casSeenExceptions(RemainingFutureState<?> state, @CheckForNull Set<Throwable> set, Set<Throwable> set2) {
        // Installs set2 only while the field still holds null; if another thread has already set
        // it, the call changes nothing.
        this.setUpdater.compareAndSet(state, null, set2);
    }

    @Override // app.core.StateUpdater
    public final int decrementRemaining(RemainingFutureState<?> state) {
        // Atomically decrements and returns the new count; for example, with three concurrent
        // callers starting from 3, exactly one of them receives 0.
        return this.countUpdater.decrementAndGet(state);
    }
}
