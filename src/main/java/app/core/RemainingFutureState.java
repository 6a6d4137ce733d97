/*
 * Shared state for a future that combines several input futures: a count of inputs still pending
 * and a lazily built set of failures already seen. COUNTER performs the atomic updates, using
 * field updaters when they can be created and another helper otherwise. Subclasses supply
 * collectThrowables, so the first seenExceptions() call seeds the set with whatever failures exist
 * at that moment.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.annotation.CheckForNull;

/**
 * State of a future that waits on several inputs: how many are still running, and the failures
 * already seen, so that each failure is logged once.
 */
public abstract class RemainingFutureState<OutputT> extends ListenableFutureBase<OutputT> {
    /** Updates the state atomically; falls back to locking when field updaters are unavailable. */
    public static final StateUpdater COUNTER;

    static {
        StateUpdater helper;
        try {
            // These strings name the volatile fields below. Renaming a field makes newUpdater
            // throw, and the catch then quietly picks the fallback helper.
            helper = new AtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(RemainingFutureState.class, Set.class, "seenExceptions"),
                    AtomicIntegerFieldUpdater.newUpdater(RemainingFutureState.class, "remaining"));
        } catch (Throwable th) {
            // Any Throwable leads here, so COUNTER is always assigned.
            helper = new CountingCompletionListener();
        }
        COUNTER = helper;
    }

    @CheckForNull
    public volatile Set<Throwable> seenExceptions = null;
    public volatile int remaining;

    public RemainingFutureState(int remainingFutures) {
        this.remaining = remainingFutures;
    }

    /** The failures seen so far; the first call collects the initial ones. */
    public final Set<Throwable> seenExceptions() {
        // Builds and fills a candidate set, then installs it only if the field is still null.
        // Rereading the field afterwards makes racing callers all return the one set that won.
        Set<Throwable> seen = this.seenExceptions;
        if (seen == null) {
            seen = Collections.newSetFromMap(new ConcurrentHashMap<>());
            collectThrowables(seen);
            COUNTER.casSeenExceptions(this, null, seen);
            seen = this.seenExceptions;
        }
        return seen;
    }

    public final void clearExceptions() {
        // A later seenExceptions() call then builds and collects a new set.
        this.seenExceptions = null;
    }

    /** Adds the failure of this future, if any, to the set. */
    public abstract void collectThrowables(Set<Throwable> set);

    public final boolean trySetException(Throwable throwable) {
        return setException(throwable);
    }

    /** The throwable this future failed with, or null. */
    @CheckForNull
    public final Throwable getFailure() {
        Object v = this.value;
        // Any stored value other than a FailedFutureHolder, including none yet, gives null.
        return v instanceof FailedFutureHolder ? ((FailedFutureHolder) v).failure : null;
    }

    /**
     * These are plain volatile reads and writes with no compare-and-set of their own.
     */
    public static Set<Throwable> getSeenExceptions(RemainingFutureState<?> state) {
        return state.seenExceptions;
    }

    public static void setSeenExceptions(RemainingFutureState<?> state, Set<Throwable> seen) {
        state.seenExceptions = seen;
    }

    public static int getRemaining(RemainingFutureState<?> state) {
        return state.remaining;
    }

    public static void setRemaining(RemainingFutureState<?> state, int remaining) {
        state.remaining = remaining;
    }
}
