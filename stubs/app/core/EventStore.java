// Stand-in for the data transport's event store.
package app.core;

/** Where transport events are stored until they are uploaded. */
public class EventStore {
    /** Stores one event for its destination; this stand-in keeps nothing. */
    public void commit(RowBuilder destination, ConfigSnapshot2 event) {
    }

    /** The destinations that have stored events; this stand-in keeps none. */
    public Iterable<RowBuilder> loadAll() {
        return java.util.Collections.emptyList();
    }

    /** Work run on the store's database. */
    public interface Operation<T, U> {
        U apply(T input);
    }
}
