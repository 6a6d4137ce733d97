/*
 * Outcome record that carries only its timestamp, fixed at construction.
 */
package app.core;

/**
 * One outcome of a session, as sent to the push server; its time identifies it in the cache.
 */
public class OutcomeEvent {
    public final long timestamp;

    public OutcomeEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
