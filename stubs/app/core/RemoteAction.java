// Stand-in for the ads SDK's action that calls one remote ad listener.
package app.core;

/** One call to a remote listener; subclasses make it in invokeRemote. */
public abstract class RemoteAction {
    public abstract void invokeRemote();
}
