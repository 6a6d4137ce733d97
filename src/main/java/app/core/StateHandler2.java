/*
 * Holds the HandlerParams each handler was built with. The base handle does nothing, so a subclass
 * that does not call it loses nothing here.
 */
package app.core;

/**
 * Base of the handlers that apply one step to a {@link HandlerState}; subclasses override
 * {@link #handle} and call it first.
 */
public class StateHandler2 {
    public final HandlerParams params;

    public StateHandler2(HandlerParams params) {
        this.params = params;
    }

    /** Applies this handler's step to the state; the base step changes nothing. */
    public void handle(HandlerState state) {
    }
}
