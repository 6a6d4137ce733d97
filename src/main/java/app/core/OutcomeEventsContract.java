package app.core;

/**
 * Where the push client keeps and sends the outcomes of its sessions.
 */
public interface OutcomeEventsContract {
}
