package app.core;

/**
 * One event to hand to each of a player's listeners.
 */
public interface ListenerEvent {
    /** Hands the event to one listener. */
    void invoke(Object listener);
}
