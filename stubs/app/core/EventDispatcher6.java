// Stand-in for the ads SDK's event hub of an ad event relay.
package app.core;

/** The event hub of an ad event relay; it keeps the relay it hands events to. */
public class EventDispatcher6 {
    public final AdEventRelay delegate;

    public EventDispatcher6(AdEventRelay delegate) {
        this.delegate = delegate;
    }
}
