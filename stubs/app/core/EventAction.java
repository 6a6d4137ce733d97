// Stand-in for the ads SDK's event action interface.
package app.core;

/** Hands an event to the receiver it is given. */
public interface EventAction {
    void dispatch(EventReceiver receiver);
}
