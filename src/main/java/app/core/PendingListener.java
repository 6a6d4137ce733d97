/*
 * Holds only a reference to its manager, set once.
 */
package app.core;

/**
 * Told when one of the manager's pending results is released.
 */
public final class PendingListener {
    public final PendingResultManager owner;

    public PendingListener(PendingResultManager owner) {
        this.owner = owner;
    }
}
