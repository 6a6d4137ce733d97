/*
 * Runnable that passes a stored value and offset to a ListenerHolder's listener. The listener
 * field is read when the task runs, so a listener set after construction is the one called.
 */
package app.core;

public final class OwnerDispatch implements Runnable {
    public final ListenerHolder owner;
    public final long offset;
    public final Object value;

    public OwnerDispatch(ListenerHolder owner, Object value, long offset) {
        this.owner = owner;
        this.value = value;
        this.offset = offset;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int level = PlatformInfo.SDK_VERSION;
        this.owner.listener.onValue(this.value, this.offset);
    }
}
