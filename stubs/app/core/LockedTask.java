// Stand-in for Play services' state transition of a GoogleApiClient, run under the client's lock.
package app.core;

/** A step that belongs to one connection state; it does its work through deliver(). */
public abstract class LockedTask {
    public final HandlerOwner owner;

    protected LockedTask(HandlerOwner owner) {
        this.owner = owner;
    }

    public abstract void deliver();
}
