// Stand-in for the ads SDK's event receiver interface (not in the first commit).
package app.core;

/** Receives one event. */
public interface EventReceiver {
    void receive(Event event);
}
