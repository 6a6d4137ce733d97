package app.core;

import java.util.Set;

import javax.annotation.CheckForNull;

/** Changes the shared fields of a RemainingFutureState atomically. */
public abstract class StateUpdater {
    /** Stores update as the seen failures if they are still expected. */
    public abstract void casSeenExceptions(RemainingFutureState<?> state, @CheckForNull Set<Throwable> expected, Set<Throwable> update);

    /** Counts one input as done and returns how many remain. */
    public abstract int decrementRemaining(RemainingFutureState<?> state);
}
