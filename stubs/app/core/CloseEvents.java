// Stand-in for the ads SDK's set of ad close listeners.
package app.core;

/** Tells the close listeners that the ad service registers that the ad closed; none are registered here. */
public class CloseEvents {
    public void fire() {
    }
}
