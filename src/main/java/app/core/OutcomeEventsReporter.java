/*
 * Abstract base for OutcomeEventsContract implementations that holds a logger, an outcome events
 * cache and an outcome events service. The constructor passes each of the three to
 * Preconditions.checkNotNull with its name before storing it in a final field.
 */
package app.core;

public abstract class OutcomeEventsReporter implements OutcomeEventsContract {
    public final Marker12 logger;
    public final OutcomeEventsCache outcomeEventsCache;
    public final JsonResponseHandler outcomeEventsService;

    public OutcomeEventsReporter(Marker12 logger, OutcomeEventsCache outcomeEventsCache, JsonResponseHandler outcomeEventsService) {
        Preconditions.checkNotNull(logger, "logger");
        Preconditions.checkNotNull(outcomeEventsCache, "outcomeEventsCache");
        Preconditions.checkNotNull(outcomeEventsService, "outcomeEventsService");
        this.logger = logger;
        this.outcomeEventsCache = outcomeEventsCache;
        this.outcomeEventsService = outcomeEventsService;
    }
}
