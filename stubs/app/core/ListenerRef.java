// Stand-in for the ads SDK's reference to a registered web view message listener.
package app.core;

/** Points at one listener, so the entries wrapping it can be found and removed. */
public class ListenerRef<T> {
    public final T listener;

    public ListenerRef(T listener) {
        this.listener = listener;
    }
}
