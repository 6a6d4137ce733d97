// Stand-in for the ads SDK's ad event emitter.
package app.core;

/** Hands ad events to the ad event listeners that the ad service registers; none are registered here. */
public class ConfigSettings {
    public void dispatch(Listener<EventType> event) {
    }
}
