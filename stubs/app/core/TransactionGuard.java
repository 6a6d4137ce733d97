// Stand-in for the data transport's synchronization guard of its event store.
package app.core;

/** Runs work on the event store with no other writer in between. */
public interface TransactionGuard {
    /** Work run under the guard. */
    interface CriticalSection<T> {
        T execute();
    }
}
