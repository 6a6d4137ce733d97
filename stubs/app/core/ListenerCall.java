// Stand-in for the ads SDK's listener call interface.
package app.core;

/** A call made on one listener. */
public interface ListenerCall {
    void dispatch(Object listener);
}
