/*
 * Holds one shared future, already done with null, for callers that need no fresh one.
 */
package app.core;

/**
 * Shared futures that are already done.
 */
public final class ImmediateFutures {
    /** A future already done with the value null. */
    public static final ListenableFuture<Object> NULL = TaskUtils.immediateFuture(null);

    private ImmediateFutures() {
    }
}
