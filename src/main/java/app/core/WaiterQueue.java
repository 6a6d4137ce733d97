/*
 * Linked node holding an owner thread and the next node. The no-argument constructor records the
 * current thread as owner, while the shared UNLOCKED instance records none.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class WaiterQueue {
    public static final WaiterQueue UNLOCKED = new WaiterQueue(false);
    @CheckForNull
    public volatile Thread owner;
    @CheckForNull
    public volatile WaiterQueue nextWaiter;

    public WaiterQueue(boolean isLocked) {
    }

    public WaiterQueue() {
        ThreadHolder.OWNER_UPDATER.set(this, Thread.currentThread());
    }
}
