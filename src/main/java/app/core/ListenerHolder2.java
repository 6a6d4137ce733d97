/*
 * Holds a listener on behalf of a BaseGmsClient; subclasses supply dispatch and notifyEvent.
 */
package app.core;

public abstract class ListenerHolder2<TListener> {
    public final BaseGmsClient owner;
    public boolean released;
    public TListener listener;

    public ListenerHolder2(BaseGmsClient owner, TListener listener) {
        this.owner = owner;
        this.listener = listener;
        this.released = false;
    }

    public abstract void dispatch(TListener listener);

    public abstract void notifyEvent();

    /**
     * Drops the listener under this object's lock, then removes this holder from the owner's
     * pendingCallbacks under that collection's lock; the two locks are taken one after the other,
     * never nested.
     */
    public final void clear() {
        synchronized (this) {
            this.listener = null;
        }
        synchronized (this.owner.pendingCallbacks) {
            this.owner.pendingCallbacks.remove(this);
        }
    }

}
