// Stand-in for Play services' registration of a listener with an API's client manager.
package app.core;

/** A listener registered with a client manager under its key. */
public final class Registration {
    public final ClientKeys.Key<?> key;

    public Registration(ClientKeys.Key<?> key) {
        this.key = key;
    }
}
