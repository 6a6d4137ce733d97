package app.core;

/**
 * Owner of a {@link SyncBarrier}; the barrier does not keep it.
 */
public class SyncOwner {
}
