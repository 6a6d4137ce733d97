// Stand-in for the ads SDK's listener set of an ad's impression listeners.
package app.core;

/** Hands impression events to the impression listeners that the ad service registers; none are registered here. */
public class ChildListener {
    public void dispatch(Listener<ImpressionListener> event) {
    }
}
