// Stand-in for the ads SDK's generated factory of its request timing store.
package app.core;

/** Gives the timing store it was given. */
public class EventStoreProvider implements Factory<EventStore3> {
    public final EventStore3 store;

    public EventStoreProvider(EventStore3 store) {
        this.store = store;
    }

    @Override
    public EventStore3 get() {
        return store;
    }
}
