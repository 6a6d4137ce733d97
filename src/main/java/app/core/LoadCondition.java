/*
 * Threads waiting on this object's monitor are woken by open(). Opening a gate that is already
 * open returns false and wakes nobody.
 */
package app.core;

/**
 * A gate the loading thread waits on: open lets loading go on, closing it blocks the next pass.
 */
public final class LoadCondition {
    public boolean open;

    /** Opens the gate and wakes the waiting loader; true if it was closed before. */
    public synchronized boolean open() {
        if (open) {
            return false;
        }
        open = true;
        notifyAll();
        return true;
    }
}
