// Stand-in for the ads SDK's listener event interface.
package app.core;

/** Receives one value. */
public interface Acceptor<T> {
    void accept(T value);
}
