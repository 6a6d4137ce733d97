/*
 * Cache of unsent outcomes that reaches its storage through the DatabaseHelper it is given.
 */
package app.core;

/**
 * The outcomes waiting to be sent, kept in the push client's database.
 */
public class OutcomeEventsCache {
    public final DatabaseHelper databaseProvider;

    public OutcomeEventsCache(DatabaseHelper databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
