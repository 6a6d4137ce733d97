/*
 * When saveOutcome is called, deletes the stored outcome rows whose timestamp equals the event's;
 * onFailure does nothing.
 */
package app.core;

public class OutcomeEventSaver implements ResponseHandler {
    public final OutcomeController database;
    public final OutcomeEvent event;

    public OutcomeEventSaver(OutcomeController database, OutcomeEvent event) {
        this.database = database;
        this.event = event;
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
    }

    @Override
    public void saveOutcome(String responseJSON) {
        OutcomeRepository repository = database.repositoryHolder.get();
        OutcomeEventsCache cache = repository.outcomeEventsCache;
        // The delete holds the cache's lock, so it does not interleave with other code
        // synchronizing on the same cache.
        synchronized (cache) {
            // The timestamp is passed as a bind argument, e.g. 42 becomes "42".
            String[] whereArgs = {String.valueOf(event.timestamp)};
            ((DatabaseHelper) cache.databaseProvider).delete("outcome", "timestamp = ?", whereArgs);
        }
    }
}
