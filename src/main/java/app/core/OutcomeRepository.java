/*
 * Outcome repository that passes its logger, cache and service straight to OutcomeEventsReporter
 * and adds no behavior of its own.
 */
package app.core;

/**
 * The push client's outcome store: the cache of unsent outcomes and the service sending them.
 */
public class OutcomeRepository extends OutcomeEventsReporter {
    public OutcomeRepository(Marker12 logger, OutcomeEventsCache outcomeEventsCache, JsonResponseHandler outcomeEventsService) {
        super(logger, outcomeEventsCache, outcomeEventsService);
    }
}
