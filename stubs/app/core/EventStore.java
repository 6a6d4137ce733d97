// Stand-in for the ads SDK's request timing store.
package app.core;

/** Where request timings are recorded. */
public class EventStore {
}
