package app.core;

/**
 * The shared lock provider that {@link ThreadLocks} holds; it carries no state.
 */
public final class ThreadLocksProvider {
}
