/*
 * Holds one reflective updater for WaiterQueue's owner field, so callers can swap the owning
 * thread atomically without a lock.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Field updater for the owner thread of a WaiterQueue node.
 */
public final class ThreadHolder {
    public static final AtomicReferenceFieldUpdater<WaiterQueue, Thread> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(WaiterQueue.class, Thread.class, "owner");

    private ThreadHolder() {
    }
}
