// Stand-in for the ads SDK's listener set of ad event observers.
package app.core;

import java.util.Set;

/** Holds the observer bindings (observer and executor) it is given. */
public class ClockSource2 {
    public final Set<Binding<EventObserver>> observers;

    public ClockSource2(Set<Binding<EventObserver>> observers) {
        this.observers = observers;
    }
}
