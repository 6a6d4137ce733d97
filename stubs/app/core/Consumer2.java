// Stand-in for the ads SDK's event consumer interface.
package app.core;

/** Consumes an event, a value or an index. */
public interface Consumer2 {
    void onEvent(EventInfo event, int index);

    void consume(Object value);
}
