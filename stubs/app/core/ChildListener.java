// Stand-in for the ads SDK's listener set of an ad's impression listeners.
package app.core;

import java.util.Set;

/** Hands impression events to the impression listeners that the ad service registers; none are registered here. */
public class ChildListener {
    public final Set<?> listeners;

    public ChildListener(Set<?> listeners) {
        this.listeners = listeners;
    }

    public void dispatch(Listener<ImpressionListener> event) {
    }
}
