package app.core;

/**
 * Holds one shared ThreadLocksProvider created when this class initializes.
 */
public final class ThreadLocks {
    public static final ThreadLocksProvider INSTANCE = new ThreadLocksProvider();
}
