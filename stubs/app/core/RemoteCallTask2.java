// Stand-in for the ads SDK's call that makes a remote object through the client API, its creator, or a local fallback.
package app.core;

/** A call with three ways to make its object: the fallback, the remote creator, and the client API service. */
public abstract class RemoteCallTask2<T> {
    public abstract T initialize();

    public abstract T runWithContext();

    public abstract T runWithSession(AdClientService service);
}
