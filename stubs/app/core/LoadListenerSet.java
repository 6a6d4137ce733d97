// Stand-in for the ads SDK's set of ad load listeners.
package app.core;

/** Runs an operation on the load listeners that the ad service registers; none are registered here. */
public class LoadListenerSet {
    public void dispatch(PendingOperation<Listener0> operation) {
    }
}
