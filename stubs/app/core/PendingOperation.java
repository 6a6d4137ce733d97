// Stand-in for the ads SDK's listener operation interface.
package app.core;

/** An operation run on one listener. */
public interface PendingOperation<T> {
    void accept(T listener);
}
