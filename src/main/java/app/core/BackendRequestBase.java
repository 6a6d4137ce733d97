/*
 * Describes one backend request as the events it carries plus an opaque byte array of extras.
 */
package app.core;

/** A batch of transport events sent to a backend in one request, with the backend's extras. */
public abstract class BackendRequestBase {
    public abstract Iterable<ConfigSnapshot2> getEvents();

    public abstract byte[] getExtras();
}
