package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

public final class AtomicHelper extends StateUpdater {
    public final AtomicReferenceFieldUpdater<AggregateState<?>, Set<Throwable>> setUpdater;
    public final AtomicIntegerFieldUpdater<AggregateState<?>> countUpdater;

    public AtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.setUpdater = atomicReferenceFieldUpdater;
        this.countUpdater = atomicIntegerFieldUpdater;
    }

    @Override // app.core.StateUpdater
    public final void casSeenExceptions(AggregateState<?> state, @CheckForNull Set<Throwable> set, Set<Throwable> set2) {
        this.setUpdater.compareAndSet(state, null, set2);
    }

    @Override // app.core.StateUpdater
    public final int decrementRemaining(AggregateState<?> state) {
        return this.countUpdater.decrementAndGet(state);
    }
}
